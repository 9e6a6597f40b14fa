package it.normenix.suite.cdt.lib.connector;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOCollector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.ForbiddenException;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.lang.reflect.Field;

import org.mapstruct.factory.Mappers;

/**
 * The connector of a collector DTO: one entity (DAC) read into, and saved from, the subset DTOs
 * that the collector holds, each through the mapper that its class names (CdtDTOInfo).
 */
public class CdtDTOCollectorConnector<BLG extends CdtBLGPkBaseClass, DTO extends CdtDTOCollector, DAC extends CdtDACPkBaseClass>
        extends CdtBaseConnector<DTO, BLG, Object> {

    protected final Class<DAC> dacClass;

    public CdtDTOCollectorConnector(Class<BLG> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass) throws WebException {
        super(dtoClass, ejbClass, null);
        this.dacClass = dacClass;
    }

    /** The collector of the stored entity with that pkid, or null when there is none. */
    public DTO read(AutCFGUserSession session, Long pkid) throws WebException {
        check(null, CdtAction.READ, "leggere");
        try {
            DAC dac = newDac();
            fillRequestedDetails(dac);
            dac = getBlg().read(session, dac, pkid);
            return dac == null ? null : postProcess(toDTOCollector(dac), CdtAction.READ);
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** Saves the entity with every subset the collector holds and returns the collector as stored; with new messages, unsaved. */
    public DTO save(AutCFGUserSession session, DTO dto) throws WebException {
        if (dto == null) {
            return dto;
        }
        CdtAction action = dto.getPkid() != null ? CdtAction.UPDATE : CdtAction.SAVE;
        check(dto, action, action == CdtAction.UPDATE ? "modificare" : "inserire");
        try {
            DAC dac = toDAC(preProcess(dto, action), dto.getPkid());
            dac.validate();
            if (dac.getMessages().existsNewWarningOrError()) {
                return postProcess(toDTOCollector(dac), action);
            }
            return postProcess(toDTOCollector(getBlg().save(session, dac)), action);
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** The entity of that pkid (a new one without it, or when none is stored) with the fields of every subset the collector holds. */
    @SuppressWarnings("unchecked")
    protected DAC toDAC(DTO dto, Long pkid) throws WebException {
        try {
            DAC dac = pkid == null ? null : getBlg().read(getUserSession(), newDac(), pkid);
            if (dac == null) {
                dac = newDac();
            }
            for (Field field : CdtDTOCollector.subsetFields(dto.getClass())) {
                Object subset = field.get(dto);
                if (subset != null) {
                    mapperOf(field.getType()).copyFieldsFromDtoToDac(subset, dac);
                }
            }
            dac.setPkid(pkid);
            return dac;
        } catch (WebException e) {
            throw e;
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** The collector of the entity: its pkid and each subset mapped from it. */
    @SuppressWarnings("unchecked")
    protected DTO toDTOCollector(DAC dac) throws WebException {
        try {
            DTO dto = dtoClass.getDeclaredConstructor().newInstance();
            dto.setPkid(dac.getPkid());
            for (Field field : CdtDTOCollector.subsetFields(dtoClass)) {
                field.set(dto, mapperOf(field.getType()).toDTO(dac));
            }
            return dto;
        } catch (WebException e) {
            throw e;
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }

    /** The mapper that the subset's class names. */
    @SuppressWarnings("rawtypes")
    private static DacDtoMapper mapperOf(Class<?> subsetClass) {
        CdtDTOInfo info = subsetClass.getAnnotation(CdtDTOInfo.class);
        if (info == null) {
            throw new IllegalStateException(subsetClass.getName() + " names no mapper (CdtDTOInfo)");
        }
        return (DacDtoMapper) Mappers.getMapper(info.mapper());
    }

    private DAC newDac() throws ReflectiveOperationException {
        return dacClass.getDeclaredConstructor().newInstance();
    }

    /** Refuses (403) the action that the user may not do. */
    private void check(DTO dto, CdtAction action, String verb) throws WebException {
        if (!userCanDoIt(CdtDTOOptional.of(dto), action)) {
            throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per " + verb + " l'oggetto"));
        }
    }

    /** Hook: whether the session's user may do the action on the collector (none for a read). */
    protected boolean userCanDoIt(CdtDTOOptional<DTO> cdtDTOOptional, CdtAction cdtAction) throws WebException {
        return true;
    }

    /** Hook: asks for the details of the DAC that a read loads. */
    protected void fillRequestedDetails(DAC dac) {
    }

    /** Hook: the collector as it goes to the backend. */
    protected DTO preProcess(DTO dto, CdtAction action) throws WebException {
        return dto;
    }

    /** Hook: the collector as it goes back to the client. */
    protected DTO postProcess(DTO dto, CdtAction action) throws WebException {
        return dto;
    }
}
