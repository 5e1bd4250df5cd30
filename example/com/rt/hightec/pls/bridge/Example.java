// The IDE's part, to try the plug-in: starts the OSGi framework and the activator, then asks both services.
package com.rt.hightec.pls.bridge;

import com.pls.ude.eclipse.htcinterface.external.interfaces.IHTBridgeServiceProviderProxy;
import com.rt.hightec.framework.buildsystem.project.active.ActiveProjectService;
import com.rt.hightec.framework.common.services.bridge.IPLSBridgeServiceProviderProxy;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Map;
import java.util.ServiceLoader;

import org.eclipse.core.resources.IProject;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Uses the first OSGi framework implementation on the class path and gives it a new
		// temporary directory as its bundle cache, so no state carries over between runs; if no
		// implementation is found, next() throws NoSuchElementException.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
			.newFramework(Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString()));
		framework.start();
		BundleContext context = framework.getBundleContext();
		// The activator is run by hand on the framework's own bundle context instead of being
		// installed as a bundle, so both services are registered under the system bundle and
		// looked up through that same context.
		new Activator().start(context);

		String name = System.getProperty("project");
		if (name != null)
		{
			// With -Dproject=NAME, a dynamic proxy becomes the active project: getName answers
			// NAME and every other method answers null.
			ActiveProjectService.getInstance().setActiveProject((IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(),
				new Class<?>[] { IProject.class }, (proxy, method, methodArgs) -> method.getName().equals("getName") ? name : null));
		}

		IHTBridgeServiceProviderProxy ht = context.getService(context.getServiceReference(IHTBridgeServiceProviderProxy.class));
		IPLSBridgeServiceProviderProxy pls = context.getService(context.getServiceReference(IPLSBridgeServiceProviderProxy.class));
		System.out.println("version: " + pls.getUDEVersionString());
		for (String arg : args)
		{
			int at = arg.indexOf('=');
			String key = at < 0 ? arg : arg.substring(0, at);
			// Each argument is KEY or KEY=VALUE, split at the first '=': "UDE.Base=2.0" calls
			// isLicenseValid("UDE.Base", "2.0"), while "UDE.Base" calls the one-argument check;
			// the dates are always asked for by the key alone.
			boolean valid = at < 0 ? ht.isLicenseValid(key) : ht.isLicenseValid(key, arg.substring(at + 1));
			System.out.println("\"" + arg + "\": valid " + valid + ", maintenance end " + ht.getLicenseMaintenanceEndDate(key)
				+ ", expiration " + ht.getLicenseExpirationDate(key));
		}
		System.out.println("TriCore PXROS-HR: valid " + ht.isTriCorePXROSHRLicenseValid() + ", maintenance end "
			+ ht.getTriCorePXROSHRLicenseMaintenanceEndDate() + ", expiration " + ht.getTriCorePXROSHRLicenseExpirationDate());
		System.out.println("TriCore DAS: valid " + ht.isTriCoreDasLicenseValid() + ", maintenance end "
			+ ht.getTriCoreDasLicenseMaintenanceEndDate() + ", expiration " + ht.getTriCoreDasLicenseExpirationDate());
		IProject project = ht.getActiveProject();
		System.out.println("active project: " + (project == null ? null : project.getName()));
		framework.stop();
		// stop only begins the shutdown; waitForStop(0) waits with no time limit until it has
		// finished.
		framework.waitForStop(0);
	}
}
