package it.normenix.suite.core.pratiche.lib.misc;


import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellati;

import java.util.List;

import org.mapstruct.factory.Mappers;

/** Combo boxes of the coded tables (PraDACTabellati) for the web forms. */
public final class PraPriTabellati {

    private PraPriTabellati() {
    }

    /**
     * The values of the coded table codice: those shared by every application and those of the
     * procedure's application (all of them without a procedure), ordered as the table says. The
     * value of an element is the table's tipo; a ceased value is disabled.
     */
    public static PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoTipo(AutCFGUserSession session, String codice, Long idProcedimento) {
        return toCbe(rows(session, codice, idProcedimento, null), false);
    }

    /** As getCbeTabellatoTipo by procedure, with the application's prefix given (all values without one). */
    public static PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoTipo(AutCFGUserSession session, String codice, String appPrefix) {
        return toCbe(rows(session, codice, null, appPrefix), false);
    }

    /** As getCbeTabellatoTipo, but the value of an element is the row's pkid (what a relation to the table holds). */
    public static PraDTOCtlComboboxDataSourceElement[] getCbeTabellato(AutCFGUserSession session, String codice, Long idProcedimento) {
        return toCbe(rows(session, codice, idProcedimento, null), true);
    }

    /** The values of the coded table codice as DTOs, for the procedure's application (or the prefix given, without a procedure). */
    public static List<PraDTOTabellati> getValoriTabellato(AutCFGUserSession session, String codice, Long idProcedimento, String appPrefix) throws WebException {
        return Mappers.getMapper(PraTabellatiMapper.class).toDTO(rows(session, codice, idProcedimento, appPrefix));
    }

    /** As getCbeTabellato by procedure, with the application's prefix given. */
    public static PraDTOCtlComboboxDataSourceElement[] getCbeTabellato(AutCFGUserSession session, String codice, String appPrefix) {
        return toCbe(rows(session, codice, null, appPrefix), true);
    }

    private static List<PraDACTabellati> rows(AutCFGUserSession session, String codice, Long idProcedimento, String appPrefix) {
        try {
            PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
            if (idProcedimento != null) {
                appPrefix = (String) blg.readFirstElement(session,
                        new CdtReadCollectionParams("select a.appPrefix from PraDACProcedimenti a where a.pkid = ?", idProcedimento));
            }
            String query = " from PraDACTabellati a where a.codice = ? "
                    + (appPrefix == null ? "" : " and (a.appPrefix is null or a.appPrefix = ?) ")
                    + " order by a.nordine, a.tipo, a.pkid ";
            Object[] params = appPrefix == null ? new Object[] { codice } : new Object[] { codice, appPrefix };
            return blg.readCollection(session, query, params).getList();
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static PraDTOCtlComboboxDataSourceElement[] toCbe(List<PraDACTabellati> rows, boolean byPkid) {
        PraDTOCtlComboboxDataSourceElement[] out = new PraDTOCtlComboboxDataSourceElement[rows.size()];
        for (int i = 0; i < out.length; i++) {
            PraDACTabellati t = rows.get(i);
            out[i] = new PraDTOCtlComboboxDataSourceElement(t.getDescrizione(), byPkid ? t.getPkid() : t.getTipo(), Boolean.TRUE.equals(t.getFlgCessato()));
        }
        return out;
    }

    /** The backend's combo elements as the web client's, in the same order; null stays null. */
    public static PraDTOCtlComboboxDataSourceElement[] cbeToCbeDto(CtlComboBoxElement[] cbea) {
        if (cbea == null) {
            return null;
        }
        PraDTOCtlComboboxDataSourceElement[] out = new PraDTOCtlComboboxDataSourceElement[cbea.length];
        for (int i = 0; i < cbea.length; i++) {
            out[i] = new PraDTOCtlComboboxDataSourceElement(cbea[i].getComboDescription(), cbea[i].getComboValue(), false);
        }
        return out;
    }

    /** As getCbeTabellatoTipo by procedure; with tipoDescrizione 1 each value shows its short description (its description when it has none). */
    public static PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoTipo(AutCFGUserSession session, String codice, Long idProcedimento, int tipoDescrizione) {
        PraDTOCtlComboboxDataSourceElement[] out = getCbeTabellatoTipo(session, codice, idProcedimento);
        if (tipoDescrizione == 1) {
            List<PraDACTabellati> righe = rows(session, codice, idProcedimento, null);
            for (int i = 0; i < out.length; i++) {
                if (righe.get(i).getDescrizionebreve() != null) {
                    out[i].setLabel(righe.get(i).getDescrizionebreve());
                }
            }
        }
        return out;
    }

    /** The values of the coded table for the procedure's application, less those whose code (tipo) is among the ones given. */
    public static PraDTOCtlComboboxDataSourceElement[] rimuoviTabellatiEsistenti(AutCFGUserSession session, String codice, Long idProcedimento, List<Long> esistenti) {
        List<PraDACTabellati> righe = new java.util.ArrayList<>();
        for (PraDACTabellati t : rows(session, codice, idProcedimento, null)) {
            if (esistenti == null || !esistenti.contains(t.getTipo())) {
                righe.add(t);
            }
        }
        return toCbe(righe, false);
    }
}
