/*
 * Maps curriculum entries between GpxDACCurriculum and GpxDTOCurriculum with MapStruct, using the
 * listed mappers for nested types. Both directions skip currpadre and valore, and toDTO also skips
 * listaCurriculumFigli. afterMapping then links any child DTOs back to their parent and builds
 * valore as a CdtDTOPkLite from the metadata type and the matching free-value field.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurriculum;
import it.saga.library.logging.Log;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {
        CdtMapper.class,
        MsgMessagesMapper.class,
        GpxMetavalMapper.class,
        GpxTpmetaMapper.class,
        GpxPersonaMapper.class
})
public abstract class GpxCurriculumMapper implements DacDtoMapper<GpxDACCurriculum, GpxDTOCurriculum> {

    private static Log log = Log.getLog( GpxCurriculumMapper.class );
    private final GpxMetavalMapper gpxMetavalMapper = Mappers.getMapper( GpxMetavalMapper.class );
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );


    @Override
    @Mappings({
            // The parent link and the displayed value are not mapped field by field; afterMapping
            // sets them on the DTO.
            @Mapping( target="currpadre", ignore=true ),
            @Mapping( target="valore", ignore=true),
            @Mapping( target="listaCurriculumFigli", ignore=true)
    })
    public abstract GpxDTOCurriculum toDTO(GpxDACCurriculum dac) throws WebException;

    @Override
    @Mappings({
            // On the way back to the DAC, currpadre and valore are also skipped, and no after-step
            // sets them here.
            @Mapping( target="currpadre", ignore=true ),
            @Mapping( target="valore", ignore=true)
    })
    public abstract GpxDACCurriculum toDAC(GpxDTOCurriculum dto) throws WebException;

    @AfterMapping
    protected void afterMapping( GpxDACCurriculum dac,  @MappingTarget GpxDTOCurriculum target ) throws WebException {
        // Each child already in the target list gets the target as its currpadre, so the tree can
        // be walked upward; a null list is skipped.
        if ( target.getListaCurriculumFigli() != null ) {
            for (GpxDTOCurriculum child : target.getListaCurriculumFigli()) {
                child.setCurrpadre(target);
            }
        }
        // valore is built only when the DAC has both a value and a tpmeta; otherwise the DTO keeps
        // the valore it had after mapping.
        if (dac.getValore() != null && dac.getTpmeta() != null) {
            CdtDTOPkLite dto = new CdtDTOPkLite();
            // When tpmeta says values are not free, the metaval key is converted and replaces the
            // empty instance. flgFreeval must be non-null for this test.
            if (!dac.getTpmeta().getFlgFreeval()) {
                dto = CdtMapper.toCdtDTOPkLite(dac.getMetaval());
            } else if (dac.getTpmeta().getCodTpvalfree().equals("COD")) {
                dto.setAsString(dac.getCodFreeval().toString());
                dto.setAsString2(dac.getCodFreeval().toString());
                dto.setAsString3(dac.getCodFreeval().toString());
            } else if (dac.getTpmeta().getCodTpvalfree().equals("DES")) {
                dto.setAsString(dac.getDesFreeval().toString());
                dto.setAsString2(dac.getDesFreeval().toString());
                dto.setAsString3(dac.getDesFreeval().toString());
            } else if (dac.getTpmeta().getCodTpvalfree().equals("DTA")) {
                dto.setAsString(dac.getDtaFreeval().toString());
                dto.setAsString2(dac.getDtaFreeval().toString());
                dto.setAsString3(dac.getDtaFreeval().toString());
            } else if (dac.getTpmeta().getCodTpvalfree().equals("FLG")) {
                dto.setAsString(dac.getFlgFreeval().toString());
                dto.setAsString2(dac.getFlgFreeval().toString());
                dto.setAsString3(dac.getFlgFreeval().toString());
            } else if (dac.getTpmeta().getCodTpvalfree().equals("QTA")) {
                dto.setAsString(dac.getQtaFreeval().toString());
                dto.setAsString2(dac.getQtaFreeval().toString());
                dto.setAsString3(dac.getQtaFreeval().toString());
            } else if (dac.getTpmeta().getCodTpvalfree().equals("IMP")) {
                dto.setAsString(dac.getImpFreeval().toString());
                dto.setAsString2(dac.getImpFreeval().toString());
                dto.setAsString3(dac.getImpFreeval().toString());
            }
            // The DTO built above is always set, even when no branch filled it.
            target.setValore(dto);
        }
    }

}
