/*
 * Binder that gives a bound client the DimScreenService that created it.
 */
package com.syvetro;

import android.os.Binder;

public final class DimScreenBinder extends Binder {
	
	public DimScreenBinder(DimScreenService service) {
		this.service = service;
	}
	
	public final DimScreenService service;
	
}
