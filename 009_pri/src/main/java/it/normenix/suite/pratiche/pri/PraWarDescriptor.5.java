package it.normenix.suite.pratiche.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuAutParam;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraFRMMenu;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMMenu;
import it.saga.pubblici.praticheGenerali.forms.ApgFRMMenu;
import it.saga.pubblici.praticheOsap.forms.ApoFRMMenu;
import it.saga.pubblici.praticheSUAP.ApuAngular;
import it.saga.pubblici.praticheSUAP.forms.ApuFRMMenu;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * Web war descriptor for the practices application. Builds the menu entries for the
 * management, draw and building-rights sections, and assembles the complete menu list
 * for each application context.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor implements CfgWebMenuItemsProvider,
		CfgOpenFormSuiteActionsProvider, CfgSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider,
		MnuConfigurationProvider, MnuActionMainGroupProvider {

	public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams parameters) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<MnuPart<?>> menuPartList = new ArrayList<>();
		String path = parameters.getAppPrefix();

		// All five factories are built on every call, whichever context applies; each branch uses
		// only some of them.
		MnuWebMenuProviderFactory providerFactory = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApeFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryApu = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApuFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryPra = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, PraFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryApg = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApgFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryApo = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApoFRMMenu.class);

		// Branch order decides the context: APE is tested first, then APU, then the plain PRA
		// prefix, APG and APO. A path matching none adds no parts.
		try {
			if (Ap1Utils.isContestoApe(path)) {
				fillMenuGestione(session, path, menuPartList, providerFactory);
				fillMenuSorteggi(session, path, menuPartList, providerFactory);
				fillMenuDirEdif(session, path, menuPartList, providerFactory);

				fillMenuPagamenti(session, path, menuPartList, providerFactory, parameters);
				fillMenuScadenzario(session, path, menuPartList, providerFactory);
				fillMenuConfigurazione(session, path, menuPartList, providerFactory);
				fillMenuUtilita(session, path, menuPartList, providerFactory);
				fillMenuImpostazioni(session, path, menuPartList, providerFactory, parameters.getLocale());

			} else if (Ap1Utils.isContestoApu(path)) {
				// APU builds its whole menu elsewhere and is given both the ApeFRMMenu and
				// ApuFRMMenu factories.
				ApuAngular.fillMenuApu(session, path, menuPartList, providerFactory, providerFactoryApu);

			} else if (PraCostanti.APP_PREFIX.equals(path)) {
				fillMenuPraPratiche(session, path, menuPartList, providerFactoryPra);
				fillMenuPraConfigurazione(session, path, menuPartList, providerFactoryPra);

			} else if (Ap1Utils.isContestoApg(path)) {
				fillMenuGestione(session, path, menuPartList, providerFactoryApg);
				fillMenuSorteggi(session, path, menuPartList, providerFactoryApg);
				fillMenuPagamenti(session, path, menuPartList, providerFactoryApg, parameters);
				fillMenuScadenzario(session, path, menuPartList, providerFactoryApg);
				fillMenuConfigurazione(session, path, menuPartList, providerFactoryApg);
				fillMenuUtilita(session, path, menuPartList, providerFactoryApg);
				// Settings here are built with the ApeFRMMenu factory, not providerFactoryApg, so
				// their keys and labels come from that factory.
				fillMenuImpostazioni(session, path, menuPartList, providerFactory, parameters.getLocale());

			} else if (Ap1Utils.isContestoApo(path)) {
				fillMenuGestione(session, path, menuPartList, providerFactoryApo);
				fillMenuPagamenti(session, path, menuPartList, providerFactoryApo, parameters);
				fillMenuScadenzario(session, path, menuPartList, providerFactoryApo);
				fillMenuConfigurazione(session, path, menuPartList, providerFactoryApo);
				fillMenuUtilita(session, path, menuPartList, providerFactoryApo);
				// As in the APG branch, settings use the ApeFRMMenu factory rather than
				// providerFactoryApo.
				fillMenuImpostazioni(session, path, menuPartList, providerFactory, parameters.getLocale());
			}
		} catch (SagaException exception) {
			throw MsgExceptionHandler.handle(exception);
		}

		// Runs only after every fill method has finished, so each part added above, in any
		// context, gets an appPrefix entry. If no context matched, the list is empty and an empty
		// list is returned.
		try {
			for (MnuPart menuPart : menuPartList) {
				String params = menuPart.getActionStaticParams();
				if (params != null) {
					JSONObject jParams = new JSONObject(params);
					// An existing static-params string is parsed here, so a value that is not
					// valid JSON raises JSONException and the whole menu request fails through the
					// handler below.
					jParams.append("appPrefix", path);
				} else {
					// Parts with no static params get an object holding only the prefix; for a
					// path P the string becomes {"appPrefix":"P"}.
					menuPart.setActionStaticParams("{\"appPrefix\":\"" + path + "\"}");
				}
			}
			return menuPartList;
		} catch (JSONException jsone) {
			throw MsgExceptionHandler.handle(jsone);
		}

	}

	/**
	 * Shared by the APE, APG and APO contexts. Context-only blocks are chosen by testing
	 * appPrefix, so the same call yields different menus per context.
	 */
	private void fillMenuGestione(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList,
                                  MnuWebMenuProviderFactory providerFactory) throws SagaException {
		String appPrefix = path;
		// Read once before any entry is added, and used below to decide whether the flat search
		// and its separator appear.
		boolean hasFlat = Ap1PraticheFlatManager.hasGestionePraticheFlat(session, appPrefix);

		// The factory carries a key prefix, so every fill method resets it first. Without this,
		// the section header would inherit the sub-prefix left by the previous section.
		providerFactory.setKeyPrefix(path);
		// The header uses setOrPermission with the broadest role list of the section, so it is
		// granted whenever any child item could be.
		menuPartList.add(providerFactory.getMenu("gestione", "mnuGestione")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "viewer"),
						providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione")
				}));
		// Entries below the header are keyed under path + ".gestione" (P.gestione for a path P);
		// move this line and the header and items change keys.
		providerFactory.setKeyPrefix(path + ".gestione");

		// At most one title label is added; a path outside these three contexts gets none.
		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("mnuSepPraticheEdilizie", "mnuSepPraticheEdilizie"));
		} else if (Ap1Utils.isContestoApg(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("mnuSepPraticheGenerali", "mnuSepPraticheGenerali"));
		} else if (Ap1Utils.isContestoApo(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("mnuSepPraticheOsap", "mnuSepPraticheOsap"));
		}

		menuPartList.add(providerFactory.getItem("concesScheda", "mnuConcesScheda", "frm-pratica-new")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.nuova_pratica"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche")
				}));

		// This item has no permission list of its own. Whether it shows depends only on this
		// check, made while the menu is built.
		if (Ap1Permissions.isPermitMenuGestioneCreazioneRapida(session, appPrefix)) {
			menuPartList.add(providerFactory.getItem("frm-pratica-creazione-rapida", "mnuCreazioneRapida",
					"frm-pratica-creazione-rapida"));
		}

		menuPartList.add(providerFactory.getItem("frm-pratiche", "mnuConcesTrova", "frm-pratiche")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "viewer"),
						providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.ricerca_pratica")
				}));
		menuPartList.add(providerFactory.getItem("praticheRecenti", "mnuPraticheRecenti", "frm-pratica-recenti")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "viewer"),
						providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.pratiche_recenti")
				}));

		// The separator is added only together with the flat search item, so no empty separator is
		// left when flat search is off.
		if (hasFlat) {
			menuPartList.add(providerFactory.getSeparator(""));
			menuPartList.add(providerFactory.getItem("frm-pratiche-flat", "mnuConcesTrovaFlat", "frm-pratiche-flat")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche"),
							providerFactory.getPermission(appPrefix, "mnu_gestione.ricerca_pratica_flat")
					}));
		}
		// Anagrafica Contribuente per stessa gestione pratica
		if (Ap1Utils.isContestoApo(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepTitSepGestContr", "titSepGestContr"));
			menuPartList.add(providerFactory.getItem("gestioneContribuenti", "mnuGestioneContribuenti",
					"frm-gestioneContribuenti")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "mnu_gestione.contribuente")
					}));
		}

		menuPartList.add(providerFactory.getSeparator(""));
		menuPartList.add(providerFactory.getItem("workflowActivities", "mnuWorkflowActivities", "frm-WorkflowActivities")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.attivita_pendenti")
				}));

		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepPraticheEdilizie", "mnuSepCaricoAttSmist"));
			menuPartList.add(providerFactory.getItem("caricoAttSmist", "mnuCaricoAttSmist", "frm-CaricoAttSmist")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "mnu_gestione.attivita_smistamenti")
					}));
		}

		menuPartList.add(providerFactory.getLabel("sepAnagrafiche", "mnuSepAnagrafiche"));
		menuPartList.add(providerFactory.getItem("gestioneAn1", "mnuItemGestioneAn1", "frm-GestioneAn1")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.anagrafiche")
				}));

		if (Ap1Utils.isContestoApe(appPrefix)) {
			// The label and the item carry the same activation function, so the section title and
			// its entry switch on and off together.
			menuPartList.add(providerFactory.getLabel("sepMude", "mnuSepMude")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_mude")));
			menuPartList.add(providerFactory.getItem("mudeLista", "mnuMudeLista", "frm-MudeLista")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_mude"))
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche")
					}));
			menuPartList.add(providerFactory.getLabel("sepSuape", "mnuSepSuape")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_suape")));
			menuPartList.add(providerFactory.getItem("suapeLista", "mnuSuapeLista", "frm-SuapeLista")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_suape"))
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche")
					}));
		}

		if (Ap1Utils.isContestoApg(appPrefix)) {
			// The FOIA entries have no permission list. They depend on the apg.foia function and
			// on the accessoattifoia.activated parameter being "true".
			menuPartList.add(providerFactory.getLabel("sepStampe", "mnuSepStampe")
					.setFunctions(new MnuActivationFunction("sicraweb.apg.foia"))
					.setAutParams(new MnuAutParam(appPrefix, "accessoattifoia.activated", "true")));
			menuPartList.add(providerFactory.getItem("stampaRegistroFoia", "mnuStampaRegistroFoia", "frm-gest-registro-foia")
					.setFunctions(new MnuActivationFunction("sicraweb.apg.foia"))
					.setAutParams(new MnuAutParam(appPrefix, "accessoattifoia.activated", "true")));
			// The sanctions label and item both require apg.gestione_sanzioni only; admin is not
			// listed for them.
			menuPartList.add(providerFactory.getLabel("sepSanzioni", "sepSanzioni")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "apg.gestione_sanzioni")
					}));
			menuPartList.add(providerFactory.getItem("ricercaSanzioni", "mnuItemRicercaSanzioni", "frm-ricerca-sanzioni")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "apg.gestione_sanzioni")
					}));
		}

		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepInsiel", "mnuSepInsiel")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_insiel")));
			menuPartList.add(providerFactory.getItem("insielLista", "mnuInsielLista", "frm-InsielLista")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_insiel"))
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche")
					}));
		}
	}

	private void fillMenuSorteggi(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList,
								  MnuWebMenuProviderFactory providerFactory) throws SagaException {
		String appPrefix = path;
		// Reset the prefix before the header; children are then keyed under path + ".sorteggi".
		providerFactory.setKeyPrefix(path);
		menuPartList.add(providerFactory.getMenu("sorteggi", "mnuSorteggi")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi")
				}));
		providerFactory.setKeyPrefix(path + ".sorteggi");
		menuPartList.add(providerFactory.getItem("sorteggioACampione", "mnuSorteggioACampione", "frm-SorteggioACampione")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi.nuovo")
				}));
		menuPartList.add(providerFactory.getItem("ricercaSorteggi", "mnuRicercaSorteggi", "frm-RicercaSorteggi")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi.ricerca")
				}));
		menuPartList.add(providerFactory.getSeparator(""));
		// Guarded by the same mnu_sorteggi.ricerca permission as the other search item, so the two
		// always show together for non-admin users.
		menuPartList.add(providerFactory.getItem("ricercaSorteggiPunt", "mnuRicercaSorteggiPunt", "frm-RicercaSorteggiPunt")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi.ricerca")
				}));
	}

	private void fillMenuDirEdif(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList,
								 MnuWebMenuProviderFactory providerFactory) throws SagaException {
		String appPrefix = path;
		// The whole section depends on the ap1 parameter gestione_diritti_edificatori. When it is
		// false, no header, items or separator are added, and the key prefix is left as the
		// previous section set it.
		if (Ap1Params.getParametroBoolean(session, "ap1", "gestione_diritti_edificatori")) {
			providerFactory.setKeyPrefix(path);
			// Unlike the other section headers, this one has no permission list and is marked with
			// setDebug(true).
			menuPartList.add(providerFactory.getMenu("dirEdif", "mnuDirEdif")
					.setDebug(true));
			providerFactory.setKeyPrefix(path + ".dirEdif");
			// All three building-rights items share the menu_diritti_edificatori_registro
			// permission.
			menuPartList.add(providerFactory.getItem("dirEdifRegistro", "mnuDirEdifRegistro", "frm-DirEdifRegistro")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "menu_diritti_edificatori_registro")
					}));
			menuPartList.add(providerFactory.getItem("dirEdifScheda", "mnuDirEdifScheda", "frm-DirEdifScheda")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "menu_diritti_edificatori_registro")
					}));
			menuPartList.add(providerFactory.getSeparator(""));
			menuPartList.add(providerFactory.getItem("dirEdifMovTrova", "mnuDirEdifMovTrova", "frm-DirEdifMovTrova")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "menu_diritti_edificatori_registro")
					}));
		}
	}

}
