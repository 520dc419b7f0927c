/*
 * One page of results: current page, page count, page size, total count and records.
 */
package com.crm.sankegsp.bean;

import java.util.List;

/**
 * 数据返回
 *
 */

public class PageRsp<T> {
    public int current;
    public int pages;//总页数
    public List<T> records;
    public int size;
    public int total;//总条数
}
