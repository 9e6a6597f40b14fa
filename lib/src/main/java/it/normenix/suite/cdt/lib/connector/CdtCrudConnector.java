package it.normenix.suite.cdt.lib.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.ForbiddenException;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

/**
 * The connector of a CRUD resource: read by pkid, save (insert without a pkid, update with one)
 * and delete of one DTO, through the business object's generic operations.
 */
public class CdtCrudConnector<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass, MAPPER extends DacDtoMapper<DAC, DTO>>
        extends CdtBaseConnector<DTO, BLG, MAPPER> {

    protected final Class<DAC> dacClass;

    public CdtCrudConnector(Class<BLG> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAPPER> mapper) throws WebException {
        super(dtoClass, ejbClass, mapper);
        this.dacClass = dacClass;
    }

    /** The DTO of the stored object with that pkid, or null when there is none. */
    public DTO read(Long pkid) throws WebException {
        check(null, CdtAction.READ, "leggere");
        try {
            DAC dac = dacClass.getDeclaredConstructor().newInstance();
            fillRequestedDetails(dac);
            dac = getBlg().read(getUserSession(), dac, pkid);
            return dac == null ? null : postProcess(getMapper().toDTO(dac), CdtAction.READ);
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** Saves the DTO and returns it as stored. */
    public DTO save(DTO dto) throws WebException {
        CdtAction action = dto instanceof CdtDTOPkBase && ((CdtDTOPkBase) dto).getPkid() != null ? CdtAction.UPDATE : CdtAction.SAVE;
        check(dto, action, action == CdtAction.UPDATE ? "modificare" : "inserire");
        try {
            DAC dac = getMapper().toDAC(preProcess(dto, action));
            return postProcess(getMapper().toDTO(getBlg().save(getUserSession(), dac)), action);
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** Deletes the stored object of the DTO's pkid and returns the DTO it was. */
    public DTO delete(DTO dto) throws WebException {
        check(dto, CdtAction.DELETE, "eliminare");
        try {
            DAC dac = getMapper().toDAC(preProcess(dto, CdtAction.DELETE));
            return postProcess(getMapper().toDTO(invokeBlgDelete(getUserSession(), dac)), CdtAction.DELETE);
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** Deletes the DAC through the business object; a part's connector may prepare the DAC first. */
    protected DAC invokeBlgDelete(AutCFGUserSession session, DAC dac) throws WebException {
        try {
            return getBlg().delete(session, dac);
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** Every stored object of the DAC's class, in pkid order; a part's connector reads the filters of params. */
    public List<DTO> getAll(AutCFGUserSession session, DTO params) throws WebException {
        try {
            return getMapper().toDTO(getBlg().<DAC>readCollection(session, "from " + dacClass.getName() + " dac order by dac.pkid").getList());
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** Every stored object of the DAC's class, in pkid order; a part's connector may list them otherwise. */
    public List<DTO> getList(AutCFGUserSession session) throws WebException {
        return getAll(session, null);
    }

    /** The stored object with that pkid, or null; a part's connector may read it with more. */
    public DTO getListById(AutCFGUserSession session, Long pkid) throws WebException {
        return read(pkid);
    }

    /** Hook: whether the session's user may do the action on the DTO (none for a read); a part's connector asks for its permissions. */
    protected boolean userCanDoIt(CdtDTOOptional<DTO> cdtDTOOptional, CdtAction cdtAction) throws WebException {
        return true;
    }

    /** The same question for the user of that session, as a connector asks it outside the CRUD operations. */
    protected boolean userCanDoIt(AutCFGUserSession session, CdtDTOOptional<DTO> cdtDTOOptional, CdtAction cdtAction) throws WebException {
        return userCanDoIt(cdtDTOOptional, cdtAction);
    }

    /** Refuses (403) the action that the user may not do. */
    private void check(DTO dto, CdtAction action, String verb) throws WebException {
        if (!userCanDoIt(CdtDTOOptional.of(dto), action)) {
            throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per " + verb + " l'oggetto"));
        }
    }

    /** Hook: asks for the details of the DAC that a read loads. */
    protected void fillRequestedDetails(DAC dac) {
    }

    /** Hook: the DTO as it goes to the backend. */
    protected DTO preProcess(DTO dto, CdtAction action) throws WebException {
        return dto;
    }

    /** Hook: the DTO as it goes back to the client. */
    protected DTO postProcess(DTO dto, CdtAction action) throws WebException {
        return dto;
    }
}
