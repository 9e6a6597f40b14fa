/* Stand-in for the backend library it.saga.*: the business object of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.utils.GpxCU770Config;

import java.rmi.RemoteException;

public class GpxBLGPersonale extends CdtBLGGenericDBOperation {

    /** The personnel setting of that name ("dipendenti_visibili_tra_enti"), or null when it is not set. */
    public String leggiParamConfig(AutCFGUserSession session, String nome) throws SagaException, RemoteException {
        Object value = session.get(2, "gpx", nome);
        return value == null ? null : value.toString();
    }

    /**
     * The actions that the CU or 770 screen (tipoConfig) opens on the selected year. The backend's
     * own rule is not at hand; the stand-in's plain one: a selected year may be listed and
     * exported, and only the last year made (annoUltima) may be extracted, imported, edited or
     * deleted. The state of the return (codStato) does not change it here.
     */
    public GpxCU770Config getCU770Config(AutCFGUserSession session, String tipoConfig, String codStato, Integer annoUltima,
            Integer annoSel) throws SagaException, RemoteException {
        return new GpxCU770Config(annoSel != null && annoSel.equals(annoUltima), annoSel != null);
    }

    /**
     * The mass insertion, change or deletion (tipoOper ins, mod, del, idc) of the entity's employees'
     * declarations of a kind (tipoDich) from a month on: the declarations are the payroll engine's,
     * which this stand-in does not hold, so it says so instead of answering; the entity is required.
     */
    public boolean modDichSospDel(AutCFGUserSession session, Long idEnte, String tipoDich, String tipoOper, java.util.Date periodo, boolean flg)
            throws SagaException, RemoteException {
        if (idEnte == null) {
            throw new SagaException("ente obbligatorio");
        }
        throw new SagaException("the change of the employees' declarations runs through the backend's payroll engine, which this stand-in does not hold");
    }

    /** The entity's settings of that type, as the credit transfers' business object reads them. */
    public it.saga.pubblici.personale.dac.GpxDACInfo[] leggiInfo(AutCFGUserSession session, Long idEnte, String codTpinfo) throws SagaException, RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(GpxBLGAccrediti.class).leggiInfo(session, idEnte, codTpinfo);
    }

    /** The kinds of work line, by code, as combo elements whose value is the kind and text its description. */
    public it.saga.library.controls.CtlComboBoxElement[] caricaTplinealav(AutCFGUserSession session) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACTplinealav> tipi = this.<it.saga.pubblici.personale.dac.GpxDACTplinealav>readCollection(session,
                "select t from GpxDACTplinealav t order by t.codTplinealav").getList();
        it.saga.library.controls.CtlComboBoxElement[] elementi = new it.saga.library.controls.CtlComboBoxElement[tipi.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new it.saga.library.controls.CtlComboBoxObject(tipi.get(i), tipi.get(i).getDesTplinealav());
        }
        return elementi;
    }

    /** The kinds of work line that the registry entry holds no person of in the entity yet, by code: those a secondary line may take. */
    public it.saga.library.controls.CtlComboBoxElement[] caricaTplinealavSec(AutCFGUserSession session, Long idEnte, Long idAnagUnica) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACTplinealav> tipi = this.<it.saga.pubblici.personale.dac.GpxDACTplinealav>readCollection(session,
                "select t from GpxDACTplinealav t where not exists (select p from GpxDACPersona p where p.tplinealav = t and p.enteaz.pkid = ? and p.anagUnica.pkid = ?)"
                        + " order by t.codTplinealav", idEnte, idAnagUnica).getList();
        it.saga.library.controls.CtlComboBoxElement[] elementi = new it.saga.library.controls.CtlComboBoxElement[tipi.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new it.saga.library.controls.CtlComboBoxObject(tipi.get(i), tipi.get(i).getDesTplinealav());
        }
        return elementi;
    }

    /** Whether a line of the kind of that node of the file's tree may be added: the registry entry holds no person of that kind in the entity. */
    public boolean checkAddNuovaLinea(AutCFGUserSession session, Long idFascinfotree, Long idAnagUnica, Long idEnte) throws SagaException, RemoteException {
        return count(session, "select count(p) from GpxDACPersona p, GpxDACFascinfotree f where f.pkid = ? and p.tplinealav = f.tplinealav"
                + " and p.anagUnica.pkid = ? and p.enteaz.pkid = ?", idFascinfotree, idAnagUnica, idEnte) == 0;
    }

    /** The entity's settings of the execution of a calculation (its information of that kind, codApp): code of the information to value. */
    public java.util.HashMap<String, String> leggiInfoEsecCalcolo(AutCFGUserSession session, String codApp, Long idEnte) throws SagaException, RemoteException {
        java.util.HashMap<String, String> info = new java.util.HashMap<>();
        for (it.saga.pubblici.personale.dac.GpxDACInfo riga : leggiInfo(session, idEnte, codApp)) {
            info.put(riga.getCodTpinfo(), riga.getCodValinfo());
        }
        return info;
    }
}
