/*
 * Reply that needs no fields beyond cmd and result, so isSuccess is all it offers.
 */
package com.evtenor.lib_bell.bean;

public class CmdResultBean extends Bell2BaseBean{


}
