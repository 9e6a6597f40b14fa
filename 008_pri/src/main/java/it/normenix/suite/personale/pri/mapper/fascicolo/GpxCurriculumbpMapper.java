/*
 * Maps bp curriculum entries between GpxDACCurriculumbp and GpxDTOCurriculumbp with MapStruct,
 * using GpxPersonabpMapper among its helpers. currpadre and valore are skipped in both directions,
 * and the child list is skipped toward the DTO. afterMapping then restores parent links and
 * derives valore from the metadata type.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumbp;
import it.saga.library.logging.Log;
import it.saga.pubblici.personale.dac.GpxDACCurriculumbp;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(uses = {
        CdtMapper.class,
        MsgMessagesMapper.class,
        GpxMetavalMapper.class,
        GpxTpmetaMapper.class,
        GpxPersonabpMapper.class
})
public abstract class GpxCurriculumbpMapper implements DacDtoMapper<GpxDACCurriculumbp,GpxDTOCurriculumbp> {

    private static Log log = Log.getLog( GpxCurriculumbpMapper.class );

    @Override
    @Mappings({
            // The parent reference and the value are left out here and filled by afterMapping
            // after the plain fields are copied.
            @Mapping( target="currpadre", ignore=true ),
            @Mapping( target="valore", ignore=true),
            @Mapping( target="listaCurriculumFigli", ignore=true)
    })
    public abstract GpxDTOCurriculumbp toDTO(GpxDACCurriculumbp dac) throws WebException;

    @Override
    @Mappings({
            // The DAC direction skips the same two fields, and nothing later fills them in on the
            // DAC.
            @Mapping( target="currpadre", ignore=true ),
            @Mapping( target="valore", ignore=true)
    })
    public abstract GpxDACCurriculumbp toDAC(GpxDTOCurriculumbp dto) throws WebException;

    @AfterMapping
    protected void afterMapping(GpxDACCurriculumbp dac, @MappingTarget GpxDTOCurriculumbp target) throws WebException {
        // Every child DTO present in the target list is pointed back at the target as its
        // currpadre; a null list is skipped.
        if (target.getListaCurriculumFigli() != null) {
            for (GpxDTOCurriculumbp child : target.getListaCurriculumFigli()) {
                child.setCurrpadre(target);
            }
        }
        // The value is derived only when both valore and tpmeta exist on the DAC.
        if (dac.getValore() != null && dac.getTpmeta() != null) {
            CdtDTOPkLite dto = new CdtDTOPkLite();
            // A non-free tpmeta takes the key of metaval through CdtMapper.toCdtDTOPkLite.
            // flgFreeval must not be null here.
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
            // The result is assigned even when no code matched, leaving an empty CdtDTOPkLite.
            target.setValore(dto);
        }
    }
}
