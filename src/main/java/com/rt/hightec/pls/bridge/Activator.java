package com.rt.hightec.pls.bridge;

import com.pls.ude.eclipse.htcinterface.external.interfaces.IHTBridgeServiceProviderProxy;
import com.rt.hightec.framework.common.services.bridge.IPLSBridgeServiceProviderProxy;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Starts the plug-in: registers one BridgeServiceProvider as both bridge services.
 */
public class Activator implements BundleActivator
{
	@Override
	public void start(BundleContext context)
	{
		BridgeServiceProvider provider = new BridgeServiceProvider(new HTBridgeServiceProvider(), new PLSBridgeServiceProvider());
		context.registerService(new String[] { IHTBridgeServiceProviderProxy.class.getName(), IPLSBridgeServiceProviderProxy.class.getName() }, provider, null);
	}

	@Override
	public void stop(BundleContext context)
	{
		// The framework drops a stopped bundle's services.
	}
}
