/*
 * Starts one OSGi framework for the whole class, runs the Activator on the framework's own bundle
 * context, and keeps both bridge services in static fields shared by all tests. The licence tests
 * run their calls through dialogs, which records and closes every open shell every 20 ms. A test
 * can therefore assert exactly which dialogs a call raised: none for keys of the fixed licence
 * domains, and one for any other key.
 */
package com.rt.hightec.pls.bridge;

import static org.junit.Assert.*;

import com.pls.ude.eclipse.htcinterface.external.interfaces.IHTBridgeServiceProviderProxy;
import com.rt.hightec.framework.buildsystem.project.active.ActiveProjectService;
import com.rt.hightec.framework.common.services.bridge.IPLSBridgeServiceProviderProxy;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

public class BridgeServiceProviderTest
{
	/**
	 * The required and the optional product of the first domain in LicenseDomainController;
	 * UDE.Base belongs to the second domain, which has no optional products.
	 */
	private static final String REQUIRED = "UDE.TriCore.TcCoreTargIntf";
	private static final String OPTIONAL = "UDE.TriCore.PxrosHrIntf";
	private static final List<String> NO_DIALOG = List.of();

	private static Framework framework;
	private static IHTBridgeServiceProviderProxy ht;
	private static IPLSBridgeServiceProviderProxy pls;

	@BeforeClass
	public static void startBundle() throws Exception
	{
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
			.newFramework(Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString()));
		framework.start();
		BundleContext context = framework.getBundleContext();
		new Activator().start(context);
		ht = context.getService(context.getServiceReference(IHTBridgeServiceProviderProxy.class));
		pls = context.getService(context.getServiceReference(IPLSBridgeServiceProviderProxy.class));
	}

	@AfterClass
	public static void stopFramework() throws Exception
	{
		framework.stop();
	}

	/**
	 * Runs the call while a timer closes each dialog it opens; returns their titles.
	 */
	private static List<String> dialogs(Runnable call)
	{
		Display display = Display.getDefault();
		List<String> titles = new ArrayList<>();
		// SWT runs timer runnables only while the display dispatches events, so the closer gets
		// its turn only while the call spins an event loop, as an open modal dialog does.
		Runnable closer = new Runnable()
		{
			@Override
			public void run()
			{
				for (Shell shell : display.getShells())
				{
					titles.add(shell.getText());
					// Closing the shell ends that dialog's event loop, so the blocked call can
					// return.
					shell.close();
				}
				display.timerExec(20, this);
			}
		};
		display.timerExec(20, closer);
		call.run();
		// A negative delay cancels the pending closer, so it does not keep closing shells during
		// later tests.
		display.timerExec(-1, closer);
		return titles;
	}

	@Test
	public void versionString()
	{
		assertEquals("1.1.5.201006241535", pls.getUDEVersionString());
	}

	@Test
	public void licenseCheckRefusedForKnownKeysAndOpensDialogForUnknownOnes()
	{
		assertEquals(NO_DIALOG, dialogs(() ->
		{
			assertFalse(ht.isLicenseValid(REQUIRED));
			assertFalse(ht.isLicenseValid(OPTIONAL));
			assertFalse(ht.isLicenseValid("UDE.Base"));
		}));
		for (String key : new String[] { "unknown.key", "" })
		{
			// Any key not in a domain, the empty one included, raises exactly one dialog and is
			// still refused.
			assertEquals(List.of("No License Domain found"), dialogs(() -> assertFalse(ht.isLicenseValid(key))));
		}
	}

	@Test
	public void licenseCheckWithMinimumVersion()
	{
		assertEquals(NO_DIALOG, dialogs(() -> assertFalse(ht.isLicenseValid(OPTIONAL, "2.0"))));
	}

	@Test
	public void datesOfKnownKey()
	{
		assertEquals(NO_DIALOG, dialogs(() ->
		{
			assertNull(ht.getLicenseMaintenanceEndDate(REQUIRED));
			assertNull(ht.getLicenseExpirationDate(REQUIRED));
		}));
	}

	@Test
	public void fixedTriCoreLicenses()
	{
		assertEquals(NO_DIALOG, dialogs(() ->
		{
			// These checks return a boxed Boolean, so equality with Boolean.FALSE is asserted;
			// assertFalse would unbox, and a null would then throw.
			assertEquals(Boolean.FALSE, ht.isTriCorePXROSHRLicenseValid());
			assertEquals(Boolean.FALSE, ht.isTriCoreDasLicenseValid());
			assertNull(ht.getTriCorePXROSHRLicenseMaintenanceEndDate());
			assertNull(ht.getTriCorePXROSHRLicenseExpirationDate());
			assertNull(ht.getTriCoreDasLicenseMaintenanceEndDate());
			assertNull(ht.getTriCoreDasLicenseExpirationDate());
		}));
	}

	@Test
	public void activeProject()
	{
		IProject project = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] { IProject.class }, (proxy, method, args) -> null);
		ActiveProjectService.getInstance().setActiveProject(project);
		// assertSame requires the bridge to hand back the very object held by
		// ActiveProjectService.
		assertSame(project, ht.getActiveProject());
		// ActiveProjectService is a process-wide singleton, so the test clears it again and checks
		// that null also passes through.
		ActiveProjectService.getInstance().setActiveProject(null);
		assertNull(ht.getActiveProject());
	}
}
