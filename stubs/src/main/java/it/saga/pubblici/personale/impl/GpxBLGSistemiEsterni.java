/* Stand-in for the backend library it.saga.*: the business object of the tables of the external systems (groups, cells with their amounts, domains and transcoding rows), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;
import it.saga.pubblici.personale.dac.GpxDACXttrascinfo;
import it.saga.pubblici.personale.dac.GpxDACXttrascod;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxBLGSistemiEsterni extends CdtBLGGenericDBOperation {

    /** The groups of the system, by code. */
    public GpxDACXtgruppo[] leggiGruppi(AutCFGUserSession session, String codSistema) throws SagaException, RemoteException {
        List<GpxDACXtgruppo> gruppi = readCollection(session, "select g from GpxDACXtgruppo g where g.codSistema = ? order by g.codGruppo", codSistema).getList();
        return gruppi.toArray(new GpxDACXtgruppo[0]);
    }

    /** The groups of the system that have a cell transcoding an information of that kind, by code. */
    public GpxDACXtgruppo[] leggiGruppi(AutCFGUserSession session, String codSistema, String codTipoInfo) throws SagaException, RemoteException {
        List<GpxDACXtgruppo> gruppi = readCollection(session, "select g from GpxDACXtgruppo g where g.codSistema = ? and exists (select i from GpxDACXttrascinfo i"
                + " where i.xtcella.xtgruppo = g and i.tpexpersinfo.codTipoInfo = ?) order by g.codGruppo", codSistema, codTipoInfo).getList();
        return gruppi.toArray(new GpxDACXtgruppo[0]);
    }

    /**
     * The cell of the template's pkid with what the template's flags ask: its amounts of that kind of element (with
     * flgImporti), its domain by value and its transcoding rows by key (with flgDominio), each row also as the list of
     * its key's values and the cell's value. The two further filters are not used by the stand-in.
     */
    public GpxDACXtcella read(AutCFGUserSession session, GpxDACXtcella template, String codTipoElemento, Object filtro1, Object filtro2)
            throws SagaException, RemoteException {
        GpxDACXtcella cella = read(session, new GpxDACXtcella(), template.getPkid());
        if (Boolean.TRUE.equals(template.getFlgImporti())) {
            List<GpxDACXtimporti> importi = readCollection(session, "select i from GpxDACXtimporti i where i.xtcella.pkid = ? and upper(i.codTipoEle) = upper(?)"
                    + " order by i.pkid", cella.getPkid(), codTipoElemento).getList();
            cella.setListaImporti(importi.toArray(new GpxDACXtimporti[0]));
        }
        if (Boolean.TRUE.equals(template.getFlgDominio())) {
            List<GpxDACXtdominio> domini = readCollection(session, "select d from GpxDACXtdominio d where d.xtcella.pkid = ? order by d.desValore", cella.getPkid()).getList();
            cella.setListaDomini(domini.toArray(new GpxDACXtdominio[0]));
            List<GpxDACXttrascod> righe = readCollection(session, "select t from GpxDACXttrascod t where t.xtcella.pkid = ? order by t.codKey", cella.getPkid()).getList();
            cella.setListaTrascod(righe.toArray(new GpxDACXttrascod[0]));
            List<List<String>> valori = new ArrayList<List<String>>();
            for (GpxDACXttrascod riga : righe) {
                List<String> valoriRiga = new ArrayList<String>(Arrays.asList(riga.getCodKey().split("§", -1)));
                valoriRiga.add(riga.getDesValore());
                valori.add(valoriRiga);
            }
            cella.setListaTrascodDes(valori);
        }
        return cella;
    }

    /** The informations that the cell's transcoding rows are keyed by, in their order, with their kinds. */
    public GpxDACXttrascinfo[] leggiTrascInfo(AutCFGUserSession session, Long pkidXtcella) throws SagaException, RemoteException {
        List<GpxDACXttrascinfo> info = readCollection(session, "select i from GpxDACXttrascinfo i join fetch i.tpexpersinfo where i.xtcella.pkid = ? order by i.pkid",
                pkidXtcella).getList();
        return info.toArray(new GpxDACXttrascinfo[0]);
    }

    /**
     * The values that an information of that kind may take, as combo elements of code and description: the pay items
     * (VOX, by number) and the kinds of relationship (TPRLAV); the stand-in knows no other kind's data, and answers none.
     */
    public CtlComboBoxObject[] leggiDati(AutCFGUserSession session, String codTipoInfo) throws SagaException, RemoteException {
        List<CtlComboBoxObject> dati = new ArrayList<CtlComboBoxObject>();
        if ("VOX".equalsIgnoreCase(codTipoInfo)) {
            List<GpxDACVoce> voci = readCollection(session, "select v from GpxDACVoce v order by v.numVoce").getList();
            for (GpxDACVoce voce : voci) {
                dati.add(new CtlComboBoxObject(String.valueOf(voce.getNumVoce()), voce.getDesVoce()));
            }
        } else if ("TPRLAV".equalsIgnoreCase(codTipoInfo)) {
            List<GpxDACTprlav> tipi = readCollection(session, "select t from GpxDACTprlav t order by t.codTiporl").getList();
            for (GpxDACTprlav tipo : tipi) {
                dati.add(new CtlComboBoxObject(tipo.getCodTiporl(), tipo.getDesTiporl()));
            }
        }
        return dati.toArray(new CtlComboBoxObject[0]);
    }

    /** Saves the cell and, when it carries them, puts its domain and its transcoding rows in place of those it had. */
    public GpxDACXtcella save(AutCFGUserSession session, GpxDACXtcella cella) throws SagaException, RemoteException {
        GpxDACXtcella saved = super.save(session, cella);
        if (cella.getListaDomini() != null) {
            executeHQL(session, "delete from GpxDACXtdominio d where d.xtcella.pkid = ?", new Object[] { saved.getPkid() });
            for (GpxDACXtdominio dominio : cella.getListaDomini()) {
                dominio.setPkid(null);
                dominio.setXtcella(saved);
                super.save(session, dominio);
            }
        }
        if (cella.getListaTrascod() != null) {
            executeHQL(session, "delete from GpxDACXttrascod t where t.xtcella.pkid = ?", new Object[] { saved.getPkid() });
            for (GpxDACXttrascod riga : cella.getListaTrascod()) {
                riga.setPkid(null);
                riga.setXtcella(saved);
                super.save(session, riga);
            }
        }
        return saved;
    }
}
