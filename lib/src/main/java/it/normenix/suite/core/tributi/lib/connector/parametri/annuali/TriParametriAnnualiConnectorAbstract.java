package it.normenix.suite.core.tributi.lib.connector.parametri.annuali;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import org.mapstruct.factory.Mappers;

/**
 * The connector of a tax's annual parameters: one stored row a year, read and saved one section
 * at a time (a section is a DTO with its own mapper, which copies only that section's fields onto
 * the year's row). D is the object of the window, where there is one.
 */
public abstract class TriParametriAnnualiConnectorAbstract<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass<?>, MAPPER extends DacDtoMapper<DAC, DTO>, D>
        extends CdtCrudConnector<BLG, DTO, DAC, MAPPER> {

    public TriParametriAnnualiConnectorAbstract(Class<BLG> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAPPER> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** Saves the row (validation and the backend's save). */
    protected abstract DAC saveParametriAnnuali(AutCFGUserSession userSession, DAC dac) throws WebException;

    /** The row of that year, or null when the year has none. */
    protected abstract DAC getParametroAnnualeByAnno(AutCFGUserSession userSession, Integer anno, Boolean forceReload) throws WebException;

    protected abstract Class<? extends CdtDACPkBaseClass<?>> getParametriAnnualiClass();

    /**
     * The row as it is saved when a section is copied from fromYear to toYear (isNewYear: toYear
     * has no row yet); by default as it is. A plain save (no fromYear) does not call it.
     */
    protected DAC mapParametroBeforeCopy(AutCFGUserSession userSession, DAC dac, Integer fromYear, Integer toYear, Boolean isNewYear) throws WebException {
        return dac;
    }

    /** The section of that year; the empty section given, with the year, when the year has no row. */
    public <T extends TriDTOParametriAnnualiCommon> T getParametroAnnualeByAnno(Integer anno, T dto, Class<? extends DacDtoMapper<DAC, T>> mapperClass) throws WebException {
        DAC dac = getParametroAnnualeByAnno(getUserSession(), anno, true);
        if (dac == null) {
            dto.setAnno(anno);
            return dto;
        }
        return Mappers.getMapper(mapperClass).toDTO(dac);
    }

    /**
     * Saves the section onto the row of its year (made when the year has none). fromYear is the
     * year the section was read from, when it is copied to another one; null for a plain save.
     */
    @SuppressWarnings("unchecked")
    public <T extends TriDTOParametriAnnualiCommon> T saveParametriAnnuali(T dto, Class<? extends DacDtoMapper<DAC, T>> mapperClass, Integer fromYear) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        DacDtoMapper<DAC, T> sectionMapper = Mappers.getMapper(mapperClass);
        DAC dac = getParametroAnnualeByAnno(userSession, dto.getAnno(), true);
        boolean isNewYear = dac == null;
        if (isNewYear) {
            try {
                dac = (DAC) getParametriAnnualiClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw buildWebException(e);
            }
        }
        dto.setPkid(dac.getPkid());
        dac = sectionMapper.copyFieldsFromDtoToDac(dto, dac);
        if (fromYear != null) {
            dac = mapParametroBeforeCopy(userSession, dac, fromYear, dto.getAnno(), isNewYear);
        }
        return sectionMapper.toDTO(saveParametriAnnuali(userSession, dac));
    }
}
