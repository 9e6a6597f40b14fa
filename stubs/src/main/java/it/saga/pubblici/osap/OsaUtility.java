/* Stand-in for the backend library it.saga.*: utilities of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class OsaUtility {

    private OsaUtility() {
    }

    /** The pkids of the access lists (UtrDACACL) of the osa application. */
    public static List<Long> getListaAclGestiteDallUtente(AutCFGUserSession session) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Long>readCollection(session,
                "select a.pkid from UtrDACACL a where a.appPrefix = ?", new Object[] { "osa" }).getList();
    }

    /** The annual parameters of the year of the district: those of the access list, else those of the whole district. */
    public static OsaDACParAnnuali getParametroAnnualeConACL(AutCFGUserSession session, Integer anno, Long idDistretto, Long idACL)
            throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<OsaDACParAnnuali>readCollection(session,
                "select p from OsaDACParAnnuali p where p.anno = ? and p.osaDistretto.pkid = ? and (p.idACL = ? or p.idACL is null) "
                        + "order by case when p.idACL is null then 1 else 0 end", new Object[] { anno, idDistretto, idACL }).getFirstDAC();
    }

    /** The kinds of occupation the user manages (the setting of that key of osa, numbers separated by commas; all when it is not set). */
    public static List<Integer> getListScopeUser(AutCFGUserSession session, String key) throws SagaException {
        Object value = session.get(0, "osa", key);
        List<Integer> out = new java.util.ArrayList<>();
        if (value == null || value.toString().trim().isEmpty()) {
            out.add(OsaCostanti.TIPO_OCCUPAZIONE_PERMANENTE);
            out.add(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA);
            out.add(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA_AMBULANTI);
            return out;
        }
        for (String item : value.toString().split(",")) {
            try {
                out.add(Integer.valueOf(item.trim()));
            } catch (NumberFormatException e) {
                // not a kind: left out
            }
        }
        return out;
    }

    /** The provinces to choose from (pkid and name, by name). */
    public static it.saga.library.controls.CtlComboBoxElement[] getStatoProvince() {
        List<it.saga.library.territorio.TerDACProvince> province;
        try {
            province = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<it.saga.library.territorio.TerDACProvince>readCollection(null, "from TerDACProvince p order by p.des, p.pkid").getList();
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException(e);
        }
        it.saga.library.controls.CtlComboBoxElement[] out = new it.saga.library.controls.CtlComboBoxElement[province.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new it.saga.library.controls.CtlComboBoxObject(province.get(i).getPkid(), province.get(i).getDes());
        }
        return out;
    }
}
