/*
 * Carries a result and message pair, both public and mutable.
 */
package com.green.watercamera.bean;

public class ReloginEvent {
	public String result;
	public String message;
	public ReloginEvent(String result,String message) {
		this.result=result;
		this.message=message;

	}
}
