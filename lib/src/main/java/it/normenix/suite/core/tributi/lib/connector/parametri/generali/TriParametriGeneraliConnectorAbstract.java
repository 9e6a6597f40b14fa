package it.normenix.suite.core.tributi.lib.connector.parametri.generali;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import org.mapstruct.factory.Mappers;

/**
 * The connector of a tax's general parameters: one stored row, read and saved one section at a
 * time (a section is a DTO with its own mapper, which copies only that section's fields). D is
 * what picks the row, where a tax has more than one.
 */
public abstract class TriParametriGeneraliConnectorAbstract<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass<?>, MAPPER extends DacDtoMapper<DAC, DTO>, D>
        extends CdtCrudConnector<BLG, DTO, DAC, MAPPER> {

    public TriParametriGeneraliConnectorAbstract(Class<BLG> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAPPER> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** The whole parameters' DTO when there is nothing stored. */
    protected abstract DTO createDto(D params);

    /** The stored row, or null when there is none. */
    protected abstract DAC getParametroGenerale(AutCFGUserSession userSession, boolean forceReload, D params) throws WebException;

    /**
     * The section of the stored row, by the section's mapper; the empty section given (the whole
     * parameters' DTO when none is given) when nothing is stored.
     */
    @SuppressWarnings("unchecked")
    public Object getParametriGenerali(Object dto, Class<? extends DacDtoMapper<DAC, ?>> mapperClass, D params) throws WebException {
        DAC dac = getParametroGenerale(getUserSession(), true, params);
        if (dac == null) {
            return dto != null ? dto : createDto(params);
        }
        return ((DacDtoMapper<DAC, Object>) Mappers.getMapper(mapperClass)).toDTO(dac);
    }

    /** Saves the section onto the stored row (made when there is none) and returns it as stored. */
    @SuppressWarnings("unchecked")
    public Object saveParametriGenerali(Object dto, Class<? extends DacDtoMapper<DAC, ?>> mapperClass) throws WebException {
        DacDtoMapper<DAC, Object> sectionMapper = (DacDtoMapper<DAC, Object>) Mappers.getMapper(mapperClass);
        AutCFGUserSession userSession = getUserSession();
        try {
            DAC dac = getParametroGenerale(userSession, true, null);
            if (dac == null) {
                dac = dacClass.getDeclaredConstructor().newInstance();
            }
            if (dto instanceof CdtDTOPkBase) {
                ((CdtDTOPkBase) dto).setPkid(dac.getPkid());
            }
            dac = sectionMapper.copyFieldsFromDtoToDac(dto, dac);
            return sectionMapper.toDTO(getBlg().save(userSession, dac));
        } catch (WebException e) {
            throw e;
        } catch (Exception e) {
            throw buildWebException(e);
        }
    }
}
