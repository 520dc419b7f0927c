/*
 * App update description held as plain public fields; release is a boxed Integer and stays null
 * when absent, while every other field is a string.
 */
package com.crm.sankegsp.bean.comm;

public class UpdateInfo {
        public String key;
        public String version;
        public Integer release;
        public String forced;
        public String text;
        public String url;
        public String md5;
        public String status;
        public String createId;
        public String createDate;
        public String updateId;
        public String updateDate;
        public String isDelete;
        public String id;
}
