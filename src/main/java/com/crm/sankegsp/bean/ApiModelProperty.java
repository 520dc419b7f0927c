/*
 * Annotation holding one required string value; default retention hides it from runtime
 * reflection.
 */
package com.crm.sankegsp.bean;

public @interface ApiModelProperty {
    String value();
}
