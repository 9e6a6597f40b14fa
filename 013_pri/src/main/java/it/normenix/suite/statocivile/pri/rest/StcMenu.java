/*
 * Builds the civil-status menu as one flat list of menu parts. getMenuItems creates a single
 * MnuWebMenuProviderFactory and passes it, with the list, through a fixed sequence of section
 * helpers; the certificates section comes from SsdLibMenu instead. The factory's key prefix is
 * state shared by every helper: each one adds a section header, sets the prefix to the section
 * path below parentPrefix before adding that section's items, and sets it back to parentPrefix on
 * exit. Sections appear in the list in call order.
 */
package it.normenix.suite.statocivile.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.servizidemografici.lib.SsdLibMenu;
import it.saga.library.logging.Log;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.statocivile.MnuStcActionParamGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StcMenu implements Serializable {
    private static final Log log = Log.getLog(StcMenu.class);

    /**
     * Returns a new list on every call, with parts appended in the order the helpers run, so
     * reordering the calls below reorders the sections. A WebException from any helper stops the
     * build and no list is returned.
     */
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams menuItemsParams) throws WebException {
        List<MnuPart<?>> menu = new ArrayList<MnuPart<?>>();

        log.debug("getMenuItems");

        // The factory is bound to the current user session and the requested locale. Every helper
        // below reuses this one instance, so the prefix one helper leaves behind is the prefix the
        // next one starts from.
        MnuWebMenuProviderFactory factory = new MnuWebMenuProviderFactory(SessionProvider.getUserSession(), menuItemsParams.getLocale(), "stc", StcMenu.class);

        // Seeds the shared prefix with the same value passed as parentPrefix below. Each helper
        // restores its parentPrefix when it finishes normally, so between helpers the prefix is
        // again "stc".
        factory.setKeyPrefix("stc");

        addMenuRicercaAtti(factory, "stc", menu);
        addMenuAnnotazioni(factory, "stc", menu);
        // The certificates parts are produced by SsdLibMenu from the request parameters, not from
        // this factory, so this step neither reads nor changes the key prefix. Its parts are
        // appended between annotations and statistics.
        menu.addAll(SsdLibMenu.addMenuCertificati(menuItemsParams, "stc"));
        addMenuStatistiche(factory, "stc", menu);
        addMenuTabelle(factory, "stc", menu);
        addMenuConfigurazione(factory, "stc", menu);
        addMenuUtilita(factory, "stc", menu);

        return menu;
    }

    /**
     * Uses the same identifier for all three getItem arguments. Entries that need a parameter
     * generator go through creaItemStcMultiple, and entries that need a different second argument
     * call getItem directly.
     */
    private MnuItem creaItemStc(MnuWebMenuProviderFactory factory, String idUnico) {
        return factory.getItem(idUnico, idUnico, idUnico);
    }

    /**
     * Passes locKey as the first two getItem arguments and idUnico as the third. It then attaches
     * MnuStcActionParamGenerator and returns the item yielded by setActionParamGenerator. Every
     * caller passes the same string for both, e.g. "frm-schede-d7a-m".
     */
    private MnuItem creaItemStcMultiple(MnuWebMenuProviderFactory factory, String idUnico, String locKey) {
        return factory.
                getItem(locKey, locKey, idUnico).
                setActionParamGenerator(MnuStcActionParamGenerator.class);
    }

    /**
     * Adds the acts header and two items under "stc.atti". It then adds the funeral-practices
     * header while the prefix is still "stc.atti", so that header is created under the acts
     * prefix. Its single item is added under "stc.atti.praticheFunerarie".
     */
    private void addMenuRicercaAtti(MnuWebMenuProviderFactory factory,
                                    String parentPrefix,
                                    List<MnuPart<?>> menu) throws WebException {
        log.debug("menu ricerca atti");

        menu.add(factory.getMenu("atti", "titoloAtti"));
        factory.setKeyPrefix(parentPrefix + ".atti");
        menu.add(creaItemStc(factory, "frm-atto-tree-casi"));
        menu.add(creaItemStc(factory, "frm-ricerca-atti"));

        menu.add(factory.getMenu("praticheFunerarie", "titoloPraticheFunerarie"));
        factory.setKeyPrefix(parentPrefix + ".atti.praticheFunerarie");
        menu.add(creaItemStc(factory, "frm-pratiche-funerarie"));

        // Restoring parentPrefix matters because the next helper creates its header with whatever
        // prefix is current.
        factory.setKeyPrefix(parentPrefix);
    }

    private void addMenuAnnotazioni(MnuWebMenuProviderFactory factory,
                                    String parentPrefix,
                                    List<MnuPart<?>> menu) throws WebException {
        log.debug("menu annotazioni");

        menu.add(factory.getMenu("annotazioni", "titoloAnnotazioni"));
        factory.setKeyPrefix(parentPrefix + ".annotazioni");

        // The static parameters are a JSON object with openingMode set to 3, serialized to a
        // string. A JSONException from put is rethrown as WebException, so callers only handle
        // that one checked type.
        JSONObject jParams = new JSONObject();
        try {
            jParams.put("openingMode", 3);
        } catch (JSONException e) {
            throw new WebException(e);
        }

        // Reuses the frm-ricerca-atti identifier as the first and third arguments, with a distinct
        // second argument. It therefore differs from the search-acts item in addMenuRicercaAtti
        // only in that argument and in the static parameters attached to it.
        MnuItem annotazioniSuAtti = factory.
                                            getItem("frm-ricerca-atti", "annSuAttiInArchivio", "frm-ricerca-atti").
                                            setActionStaticParams(jParams.toString());

        menu.add(annotazioniSuAtti);

        factory.setKeyPrefix(parentPrefix);
    }

    private void addMenuCertificati(MnuWebMenuProviderFactory factory,
                                    String parentPrefix,
                                    List<MnuPart<?>> menu) throws WebException {
        menu.add(factory.getMenu("certificati", "titoloCertificati"));
        factory.setKeyPrefix(parentPrefix + ".certificati");
        menu.add(creaItemStc(factory, "frm-consultazione"));

        menu.add(factory.getMenu("avvisi", "titoloAvvisi"));
        factory.setKeyPrefix(parentPrefix + ".certificati.avvisi");
        menu.add(creaItemStc(factory, "frm-certificati-avvisi"));

        factory.setKeyPrefix(parentPrefix);
        menu.add(factory.getMenu("certificati.utilita", "titoloUtilita"));
        factory.setKeyPrefix(parentPrefix + ".certificati.utilita");
        menu.add(creaItemStc(factory, "frm-ricerca-nominativo-precedente"));
        menu.add(creaItemStc(factory, "frm-evidenze-sportello"));

        factory.setKeyPrefix(parentPrefix);
        menu.add(factory.getMenu("certificati.registri", "titoloRegistri"));
        factory.setKeyPrefix(parentPrefix + ".certificati.registri");
        menu.add(creaItemStc(factory, "frm-registri"));

        factory.setKeyPrefix(parentPrefix);
        menu.add(factory.getMenu("certificati.certificazioniStoriche", "titoloCertStoriche"));
        factory.setKeyPrefix(parentPrefix + ".certificati.certificazioniStoriche");

        menu.add(creaItemStc(factory, "frm-storico-richiesta"));
        menu.add(creaItemStc(factory, "frm-storico-ricerca"));
        menu.add(creaItemStc(factory, "frm-storico-config"));

        factory.setKeyPrefix(parentPrefix);
    }

    /**
     * Builds a two-level section: the statistics header, then eight subgroup headers, each
     * followed by its items. Between subgroups the prefix returns to parentPrefix +
     * ".statistiche", not to parentPrefix, so each subgroup header is created under the statistics
     * prefix. With "stc", for example, the D3 items are added under
     * "stc.statistiche.statisticaD3".
     */
    private void addMenuStatistiche(MnuWebMenuProviderFactory factory,
                                    String parentPrefix,
                                    List<MnuPart<?>> menu) throws WebException {
        menu.add(factory.getMenu("statistiche", "titoloStatistiche"));
        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaD3", "titoloStatisticaD3"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaD3");

        menu.add(creaItemStc(factory, "frm-create-d3"));
        menu.add(creaItemStc(factory, "frm-create-manuale-d3"));
        menu.add(creaItemStc(factory, "frm-ricerca-d3"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaD3U", "titoloStatisticaD3U"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaD3U");

        menu.add(creaItemStc(factory, "frm-create-d3u"));
        menu.add(creaItemStc(factory, "frm-create-manuale-d3u"));
        menu.add(creaItemStc(factory, "frm-ricerca-d3u"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaD4D5", "titoloStatisticaD4D5"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaD4D5");

        menu.add(creaItemStc(factory, "frm-create-d4d5"));
        menu.add(creaItemStc(factory, "frm-create-manuale-d4d5"));
        menu.add(creaItemStc(factory, "frm-ricerca-d4d5"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaD4D5bis", "titoloStatisticaD4D5bis"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaD4D5bis");

        menu.add(creaItemStc(factory, "frm-create-d4d5bis"));
        menu.add(creaItemStc(factory, "frm-create-manuale-d4d5bis"));
        menu.add(creaItemStc(factory, "frm-ricerca-d4d5bis"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaNati", "titoloStatisticaNati"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaNati");

        menu.add(creaItemStc(factory, "frm-create-nati"));
        menu.add(creaItemStc(factory, "frm-ricerca-nati"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaSC6SC12", "titoloStatisticaSC6SC12"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaSC6SC12");

        menu.add(creaItemStc(factory, "frm-create-sc6sc12"));
        menu.add(creaItemStc(factory, "frm-create-manuale-sc6sc12"));
        menu.add(creaItemStc(factory, "frm-ricerca-sc6sc12"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaD7A", "titoloStatisticaD7A"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaD7A");

        menu.add(creaItemStc(factory, "frm-create-d7a"));
        menu.add(creaItemStc(factory, "frm-annulla-d7a"));
        menu.add(creaItemStc(factory, "frm-schede-d7a"));
        // Only this last D7A entry is built with the parameter generator. The three before it are
        // plain items.
        menu.add(creaItemStcMultiple(factory, "frm-schede-d7a-m", "frm-schede-d7a-m"));

        factory.setKeyPrefix(parentPrefix + ".statistiche");

        menu.add(factory.getMenu("statisticaD7A_annuale", "titoloStatisticaD7A_annuale"));
        factory.setKeyPrefix(parentPrefix + ".statistiche.statisticaD7A_annuale");

        // Every annual D7A entry is built with the parameter generator.
        menu.add(creaItemStcMultiple(factory, "frm-create-d7a-a", "frm-create-d7a-a"));
        menu.add(creaItemStcMultiple(factory, "frm-annulla-d7a-a", "frm-annulla-d7a-a"));
        menu.add(creaItemStcMultiple(factory, "frm-schede-d7a-a", "frm-schede-d7a-a"));

        factory.setKeyPrefix(parentPrefix);
    }

    /**
     * Three levels deep: tabelle, then pratiche inside it, then nascita and cittadinanza inside
     * pratiche. The prefix steps back one level at a time: to ".tabelle.pratiche" after each leaf
     * group, then to ".tabelle" after the practices group. So frm-pratiche-responsabili is added
     * under practices and the last three tables under tabelle.
     */
    private void addMenuTabelle(MnuWebMenuProviderFactory factory,
                                    String parentPrefix,
                                    List<MnuPart<?>> menu) throws WebException {
        menu.add(factory.getMenu("tabelle", "titoloTabelle"));
        factory.setKeyPrefix(parentPrefix + ".tabelle");

        menu.add(creaItemStc(factory, "frm-tabelle-deleghe"));
        menu.add(creaItemStc(factory, "frm-tabelle-ufficiali-altro-comune"));
        menu.add(creaItemStc(factory, "frm-tabelle-avvocati"));
        menu.add(creaItemStc(factory, "frm-tabelle-addetto-direzione-sanitaria"));
        menu.add(creaItemStc(factory, "frm-tabelle-riti"));
        menu.add(creaItemStc(factory, "frm-tabelle-chiese"));
        menu.add(creaItemStc(factory, "frm-tabelle-cimiteri"));
        menu.add(creaItemStc(factory, "frm-tabelle-ospedali"));
        menu.add(creaItemStc(factory, "frm-formule"));

        // The practices header is created while the prefix is still parentPrefix + ".tabelle",
        // after the nine plain table items.
        menu.add(factory.getMenu("pratiche", "titoloPratiche"));
        factory.setKeyPrefix(parentPrefix + ".tabelle.pratiche");

        menu.add(factory.getMenu("nascita", "titoloNascita"));
        factory.setKeyPrefix(parentPrefix + ".tabelle.pratiche.nascita");

        menu.add(creaItemStcMultiple(factory, "frm-pratiche-azioni-nascita", "frm-pratiche-azioni-nascita"));

        factory.setKeyPrefix(parentPrefix + ".tabelle.pratiche");

        menu.add(factory.getMenu("cittadinanza", "titoloCittadinanza"));
        factory.setKeyPrefix(parentPrefix + ".tabelle.pratiche.cittadinanza");

        menu.add(creaItemStcMultiple(factory, "frm-pratiche-azioni-cittadinanza", "frm-pratiche-azioni-cittadinanza"));

        factory.setKeyPrefix(parentPrefix + ".tabelle.pratiche");
        menu.add(creaItemStc(factory, "frm-pratiche-responsabili"));

        factory.setKeyPrefix(parentPrefix + ".tabelle");

        menu.add(creaItemStc(factory, "frm-tabelle-norme"));
        menu.add(creaItemStc(factory, "frm-tabelle-blocchi-cert"));
        menu.add(creaItemStc(factory, "frm-tabelle-uffici"));

        factory.setKeyPrefix(parentPrefix);
    }

    private void addMenuConfigurazione(MnuWebMenuProviderFactory factory,
                                       String parentPrefix,
                                       List<MnuPart<?>> menu) throws WebException {
        log.debug("add menu configurazione");

        menu.add(factory.getMenu("configurazione", "titoloConfigurazione"));
        factory.setKeyPrefix(parentPrefix + ".configurazione");
        menu.add(creaItemStc(factory, "frm-registri"));
        menu.add(creaItemStc(factory, "frm-uffici-volumi-tomi"));
        menu.add(creaItemStc(factory, "frm-parametri-atto"));
        menu.add(creaItemStc(factory, "frm-parametri-pubblicazioni"));

        factory.setKeyPrefix(parentPrefix);
    }

    /**
     * One header followed by eight items, all added under parentPrefix + ".utilita". This is the
     * last helper getMenuItems calls, so these items close the list.
     */
    private void addMenuUtilita(MnuWebMenuProviderFactory factory,
                                String parentPrefix,
                                List<MnuPart<?>> menu) throws WebException {
        menu.add(factory.getMenu("utilita", "titoloUtilita"));
        factory.setKeyPrefix(parentPrefix + ".utilita");
        menu.add(creaItemStc(factory, "frm-atti-aperti"));
        menu.add(creaItemStc(factory, "frm-elenco-nati"));
        menu.add(creaItemStc(factory, "frm-elenco-nati-morti"));
        menu.add(creaItemStc(factory, "frm-elenco-matrimoni"));
        menu.add(creaItemStc(factory, "frm-elenco-deceduti"));
        menu.add(creaItemStc(factory, "frm-elenco-pratiche-funerarie"));

        menu.add(creaItemStc(factory, "frm-conteggio-annotazioni"));
        menu.add(creaItemStc(factory, "frm-conteggio-atti"));

        factory.setKeyPrefix(parentPrefix);
    }
}
