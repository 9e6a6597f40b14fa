package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLavoratore;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxDenInfortunioConnector {

    public ArrayList<CdtDTOPkLite> getDatasource(
            AutCFGUserSession session,
            GpxBLGTabBase blgTabBase,
            Object[] params) throws WebException {
        try {
            // The caller's params must hold exactly three values in this order: codSistema,
            // codGruppo, codCella.
            String auxQuery = "select dac from GpxDACXtdominio dac "
                    + "where dac.xtcella.xtgruppo.codSistema = ? "
                    + "and  dac.xtcella.xtgruppo.codGruppo= ? "
                    + " and dac.xtcella.codCella = ?";
            List<GpxDACXtdominio> lstStatoCiv = blgTabBase.readCollection(session, auxQuery, params).getList();

            // Always returns a list, empty when nothing matches, never null.
            ArrayList<CdtDTOPkLite> ds = new ArrayList();
            if (lstStatoCiv != null && lstStatoCiv.size() > 0) {
                for (GpxDACXtdominio elem : lstStatoCiv) {
                    CdtDTOPkLite dto = new CdtDTOPkLite();
                    dto.setPkid(elem.getPkid());
                    dto.setAsString(elem.toString());
                    ds.add(dto);
                }

            }
            return ds;
        } catch (SagaException e) {
            // Both failure types are rethrown as WebException through the same handler.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public ArrayList<CdtDTOPkLite> getCmbCatDatasource(
            AutCFGUserSession session,
            GpxBLGTabBase blgTabBase,
            Long idSettore) throws WebException {
        Object[] params = null;
        try {
            GpxDACXtdominio dacSettore = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), idSettore);
            // An unknown sector gives null, while a known sector with no categories gives an empty
            // list; callers can tell the two apart.
            if (dacSettore == null) return null;
            String auxQuery = "select dac from GpxDACXtdominio dac "
                    + "where dac.xtcella.xtgruppo.codSistema = ? "
                    + "and  dac.xtcella.xtgruppo.codGruppo= ? "
                    + "and dac.xtcella.codCella = ? "
                    + "and dac.codValore like ? order by dac.desLookup";
            // Prefix match on the category code: a sector with codValore "A" selects categories
            // "A1", "A23" and so on, sorted by description.
            params = new Object[]{"INAIL", "DENINF", "06", dacSettore.getCodValore() + "%"};
            List<GpxDACXtdominio> lstCat = blgTabBase.readCollection(session, auxQuery, params).getList();

            ArrayList<CdtDTOPkLite> ds = new ArrayList();
            if (lstCat != null && lstCat.size() > 0) {
                for (GpxDACXtdominio elem : lstCat) {
                    CdtDTOPkLite dto = new CdtDTOPkLite();
                    dto.setPkid(elem.getPkid());
                    dto.setAsString(elem.toString());
                    ds.add(dto);
                }
            }
            return ds;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<String> loadCodCittadinanza(AutCFGUserSession session, Long idCittadinanza) throws WebException {
        try {
            TerDACStati stato = (TerDACStati) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).read(session, new TerDACStati(), idCittadinanza);
            // Returns null, not an empty optional, when no state has this id, so callers must
            // check for null.
            if (stato == null) return null;
            // An Italian citizenship, detected by the female citizenship description, yields the
            // fixed code "W001" instead of the state's cadastral code.
            if("ITALIANA".equals(stato.getDesCittadinanzaFemminile())) return CdtDTOOptional.of("W001");
            return CdtDTOOptional.of(stato.getCodiceCatasto());
        } catch  (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private ArrayList<CdtDTOPkLite> getContrattiDatasource() {
        ArrayList<CdtDTOPkLite> listaContrattiDs = new ArrayList<>();
        CdtDTOPkLite elem1 = new CdtDTOPkLite();
        // Ids 1 to 6 are fixed; renumbering them changes the value a selection yields.
        elem1.setPkid(1L);
        elem1.setAsString("Indeterminato a tempo pieno");
        listaContrattiDs.add(elem1);
        CdtDTOPkLite elem2 = new CdtDTOPkLite();
        elem2.setPkid(2L);
        elem2.setAsString("Determinato a tempo pieno");
        listaContrattiDs.add(elem2);
        CdtDTOPkLite elem3 = new CdtDTOPkLite();
        elem3.setPkid(3L);
        elem3.setAsString("Indeterminato a tempo parziale");
        listaContrattiDs.add(elem3);
        CdtDTOPkLite elem4 = new CdtDTOPkLite();
        elem4.setPkid(4L);
        elem4.setAsString("Determinato a tempo parziale");
        listaContrattiDs.add(elem4);
        CdtDTOPkLite elem5 = new CdtDTOPkLite();
        elem5.setPkid(5L);
        elem5.setAsString("Indeterminato");
        listaContrattiDs.add(elem5);
        CdtDTOPkLite elem6 = new CdtDTOPkLite();
        elem6.setPkid(6L);
        elem6.setAsString("Determinato");
        listaContrattiDs.add(elem6);
        return  listaContrattiDs;
    }

    public GpxDTOLavoratore flgConsensoOnChange(AutCFGUserSession session, Long an1Pkid) throws WebException {
        GpxDTOLavoratore dto = new GpxDTOLavoratore();
        try {
            An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
            // Set on the empty instance before the read, so it has to stay ahead of that call.
            an1.selComuneNascita();
            an1 = (An1DACAnagrafeUnica) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).read(session, an1, an1Pkid);
            // The residence contact is looked up at the session's system date, not the JVM clock.
            Date sisDate = CmnDateUtil.getSicraWebDate(session);
            An1DACRecapiti recapitoRes = ((GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class)).getDomFiscResidenza(session, an1, sisDate);

            // Both prefixes are set even when no residence contact is found, so the DTO always
            // carries them.
            dto.setPrefTel("+39");
            dto.setPrefCell("+39");
            if(recapitoRes!=null) {
                if (recapitoRes.getTelefono() != null) dto.setTelefono(recapitoRes.getTelefono());
                if (recapitoRes.getCellulare() != null) dto.setCellulare(recapitoRes.getCellulare());
                Boolean flgPec = recapitoRes.getFlgPec();
                if (flgPec == null) flgPec = Boolean.FALSE;
                // A missing PEC flag counts as false, so the address goes to the PEC field or the
                // email field, never both.
                if (flgPec) dto.setPec(recapitoRes.getEmail());
                else dto.setEmail(recapitoRes.getEmail());
            }
            return  dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
