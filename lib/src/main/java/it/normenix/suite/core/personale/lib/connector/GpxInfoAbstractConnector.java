package it.normenix.suite.core.personale.lib.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings (information rows) of an application, by type, of an entity or of none: reading
 * them by type, several types at once, and saving one. An application's connector may read them
 * its own way.
 */
public abstract class GpxInfoAbstractConnector<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass, MAPPER extends DacDtoMapper<DAC, DTO>>
        extends CdtCrudConnector<BLG, DTO, DAC, MAPPER> {

    public GpxInfoAbstractConnector(Class<BLG> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAPPER> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** The rows of the type of the entity (of none when idEnte is null), by code. */
    public DTO[] leggiInfo(AutCFGUserSession session, Long idEnte, String codTipoInfo) throws WebException {
        List<Object> params = new ArrayList<>();
        params.add(codTipoInfo);
        String hql = "select i from " + dacClass.getSimpleName() + " i where i.codTpinfo = ? and " + ente(idEnte, params) + " order by i.codInfo";
        return getMapper().toDTOArray(read(session, hql, params));
    }

    /** The rows of the entity's types, then the rows of the types that belong to no entity. */
    public DTO[] leggiMultInfo(AutCFGUserSession session, Long idEnte, List lstCodTpinfoEnte, List lstCodTpinfoNoEnte) throws WebException {
        List<DAC> rows = new ArrayList<>();
        if (lstCodTpinfoEnte != null && !lstCodTpinfoEnte.isEmpty()) {
            List<Object> params = new ArrayList<>();
            params.add(lstCodTpinfoEnte);
            rows.addAll(read(session, "select i from " + dacClass.getSimpleName() + " i where i.codTpinfo in (?) and " + ente(idEnte, params)
                    + " order by i.codTpinfo, i.codInfo", params));
        }
        if (lstCodTpinfoNoEnte != null && !lstCodTpinfoNoEnte.isEmpty()) {
            List<Object> params = new ArrayList<>();
            params.add(lstCodTpinfoNoEnte);
            rows.addAll(read(session, "select i from " + dacClass.getSimpleName() + " i where i.codTpinfo in (?) and i.enteaz is null"
                    + " order by i.codTpinfo, i.codInfo", params));
        }
        return getMapper().toDTOArray(rows);
    }

    /** Saves the row (by its CRUD). */
    public boolean salvaInfo(AutCFGUserSession session, DTO info) throws WebException {
        try {
            getBlg().save(session, getMapper().toDAC(info));
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The entity's CBI (interbank banking) rows. */
    public DTO[] leggiInfoCBI(AutCFGUserSession session, Long idEnte) throws WebException {
        return leggiInfo(session, idEnte, "CBI");
    }

    /** The entity's rows of the treasury payments (PAGTES). */
    public DTO[] leggiInfoPAGTES(AutCFGUserSession session, Long idEnte) throws WebException {
        return leggiInfo(session, idEnte, "PAGTES");
    }

    /** Saves the entity's CBI rows, each by its CRUD, in one transaction. */
    public Boolean salvaInfoCBI(AutCFGUserSession session, Long idEnte, DTO[] rows) throws WebException {
        return salvaRighe(session, rows);
    }

    /** Saves the row of the transversal entities. */
    public Boolean salvaInfoEntiTrasv(AutCFGUserSession session, DTO info) throws WebException {
        return salvaInfo(session, info);
    }

    /** Saves the rows of the codes of the languages, each by its CRUD, in one transaction. */
    public Boolean salvaCodificaSiglaLingua(AutCFGUserSession session, DTO[] rows) throws WebException {
        return salvaRighe(session, rows);
    }

    private Boolean salvaRighe(AutCFGUserSession session, DTO[] rows) throws WebException {
        try {
            getBlg().updateCollection(session, (List) getMapper().toDACList(rows));
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private static String ente(Long idEnte, List<Object> params) {
        if (idEnte == null) {
            return "i.enteaz is null";
        }
        params.add(idEnte);
        return "i.enteaz.pkid = ?";
    }

    private List<DAC> read(AutCFGUserSession session, String hql, List<Object> params) throws WebException {
        try {
            return getBlg().readCollection(session, hql, params.toArray()).getList();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
