/*
 * Reports an outcome as an integer state plus an error message string.
 */
package com.garvemex.fastglobal.callback;

public interface ResultCallback
{
	 void onResult(int state, String error);
}
