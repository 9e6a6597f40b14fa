/*
 * Builds the menu list for the indice generale section. getMenuItems creates a menu factory from
 * the user session and the requested locale with key prefix ana_web, then addMenuIndiceGenerale
 * appends a menu header and one form item. The key prefix is factory state, so it is switched to
 * ana_web.indicegenerale before the item is built and set back to the parent prefix afterwards.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class An1Menu implements Serializable{

	public List<MnuPart> getMenuItems(MnuWarMenuInterface.MenuItemsParams menuItemsParams) throws WebException {

		List<MnuPart> menu = new ArrayList<MnuPart>();
		String keyPrefix = "ana_web";
		final MnuWebMenuProviderFactory factory = new MnuWebMenuProviderFactory(SessionProvider.getUserSession(), menuItemsParams.getLocale(), keyPrefix, An1Menu.class);
		factory.setKeyPrefix(keyPrefix);
		addMenuIndiceGenerale(factory, keyPrefix, menu);
		return menu;
	}

	
	private void addMenuIndiceGenerale(MnuWebMenuProviderFactory factory, String parentPrefix, List<MnuPart> menu) throws WebException {
	
		// The header is added while the factory still uses the parent prefix, before the prefix is
		// changed.
		menu.add(factory.getMenu("indicegenerale", "indiceGenerale"));
		final String WEP_PREFIX = parentPrefix + ".indicegenerale";
		final String WEP_MODULE = "an1";

		factory.setKeyPrefix(WEP_PREFIX);
		// setOrPermission makes the item available with either ana permission, anagrafeunica or
		// amministratore.
		menu.add(factory.getItem("frm-anagrafe-unica", "an1-frm-anagrafe-unica", WEP_MODULE, "frm-anagrafe-unica").setOrPermission(new MnuPermission("ana", "anagrafeunica"), new MnuPermission("ana", "amministratore")));
	
		// Restores the parent prefix so that later factory calls are not built under
		// indicegenerale.
		factory.setKeyPrefix(parentPrefix);
		

	}


}
