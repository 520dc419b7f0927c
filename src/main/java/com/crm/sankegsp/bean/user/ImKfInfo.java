/*
 * Serializable holder for an id, waiter id and name, and an integer status.
 */
package com.crm.sankegsp.bean.user;

import java.io.Serializable;

public class ImKfInfo implements Serializable
{
    public String id ;

    public String waiterId ;

    public String waiterName ;

    public int status ;

}
