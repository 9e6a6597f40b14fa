/* Stand-in for the backend library it.saga.*: the fulfilments of a practice (made from its procedure's fulfilments, their dates read from the concession's date fields). */
package it.saga.pubblici.pratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAdempi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsca;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class PraAdempimenti {

    private PraAdempimenti() {
    }

    /** The fulfilments of the procedure of the configuration, in their order. */
    public static List<PraDACProcedimentiAdempi> getListaTabade(AutCFGUserSession session, PraDACProcedimentiPratiche procConfig) throws SagaException {
        if (procConfig == null || procConfig.getProcedimento() == null) {
            return new ArrayList<>();
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<PraDACProcedimentiAdempi>readCollection(session,
                    "from PraDACProcedimentiAdempi a where a.procedimento.pkid = ? order by a.ordine, a.pkid", procConfig.getProcedimento().getPkid()).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The standard fulfilments (not stored) of the concession's practice, one for each of its
     * procedure's fulfilments in their order, with their dates from the concession.
     */
    public static List<PraDACPraticheAdempimenti> getListaAdempimentiStandardWithOrderAsc(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        List<PraDACPraticheAdempimenti> adempimenti = new ArrayList<>();
        for (PraDACProcedimentiAdempi tabade : getListaTabade(session, conces.getProcedimentoConfigCache(session))) {
            PraDACPraticheAdempimenti adempi = new PraDACPraticheAdempimenti();
            adempi.setCreated();
            adempi.setPratica(conces.getPratica());
            adempi.setConces(conces);
            adempi.setNprat(conces.getNprat());
            adempi.setTipo(ApeDACAdempi.TIPO_ADE_STANDARD);
            adempi.setOrdine(tabade.getOrdine());
            adempi.setDescrizione(tabade.getDescrizione());
            adempi.setCampoData(tabade.getCampoData());
            adempi.setCampoScadenza(tabade.getCampoScadenza());
            adempi.setOperazione(tabade.getOperazione());
            adempi.setValore(tabade.getValore());
            adempi.setApplicazione(tabade.getApplicazione());
            valorizzaDateApeAdempi(session, adempi, conces);
            adempimenti.add(adempi);
        }
        return adempimenti;
    }

    /**
     * The fulfilment's dates from the concession: its start is the concession's date field
     * campoData, its deadline that date moved by the operation (same date, plus days, plus
     * months of valore), its date of fulfilment the concession's date field campoScadenza.
     */
    public static void valorizzaDateApeAdempi(AutCFGUserSession session, PraDACPraticheAdempimenti adempi, ApeDACConces conces) throws SagaException {
        Date inizio = dataConces(conces, adempi.getCampoData());
        if (inizio != null) {
            adempi.setDatini(inizio);
            adempi.setDataScadenza(scadenza(inizio, adempi.getOperazione(), adempi.getValore()));
        }
        Date fatto = dataConces(conces, adempi.getCampoScadenza());
        if (fatto != null) {
            adempi.setDataAdempimento(fatto);
        }
    }

    /** The date moved by the operation: the same date, plus valore days or plus valore months. */
    static Date scadenza(Date data, Long operazione, Long valore) {
        if (data == null || valore == null || operazione == null || ApeDACTabsca.OPERAZ_STESSA_DATA.equals(operazione)) {
            return data;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        cal.add(ApeDACTabsca.OPERAZ_PIU_MESI.equals(operazione) ? Calendar.MONTH : Calendar.DAY_OF_MONTH, valore.intValue());
        return cal.getTime();
    }

    /** The value of the concession's date field of that name (any case), or null. */
    static Date dataConces(ApeDACConces conces, String campo) throws SagaException {
        if (conces == null || campo == null || campo.trim().isEmpty()) {
            return null;
        }
        for (java.lang.reflect.Field field : ApeDACConces.class.getDeclaredFields()) {
            if (field.getName().equalsIgnoreCase(campo.trim()) && Date.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (Date) field.get(conces);
                } catch (IllegalAccessException e) {
                    throw new SagaException(e);
                }
            }
        }
        return null;
    }
}
