/*
 * Declares the MapStruct mapping between GpxDACFamiliare and GpxDTOFamiliare, handing the shared
 * types to CdtMapper, MsgMessagesMapper and GpxPersonaMapper. In the DTO-to-DAC direction,
 * automatic mapping skips the an1Fam and relazioni references. afterMappingToDac then fills them
 * by reading each full record by pkid through GpxBLGTabBase in the current user session. Checked
 * exceptions from those reads are wrapped into WebException.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFamiliare;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxPersonaMapper.class})
public abstract class GpxFamiliareMapper implements DacDtoMapper<GpxDACFamiliare, GpxDTOFamiliare> {

    @Override
    @Mappings({
            // Excluding these stops a plain field copy from setting them, so they are only set
            // from the stored records read in afterMappingToDac.
            @Mapping(target = "an1Fam", ignore = true),
            @Mapping(target = "relazioni", ignore = true)
    })
    public abstract GpxDACFamiliare toDAC(GpxDTOFamiliare dto) throws WebException;

    @AfterMapping
    protected void afterMappingToDac(GpxDTOFamiliare dto, @MappingTarget GpxDACFamiliare dac) throws WebException {
        if (dto == null)
            return;
        try {
            // the ignored references are read by pkid; relations only when the family member is set
            if (dto.getAn1Fam() != null && dto.getAn1Fam().getPkid() != null) {
                // The BLG is fetched on each call, and only when an1Fam has a pkid; otherwise
                // neither reference is set by this method.
                GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                // read gets a new empty object of the target type plus the pkid, and the result is
                // cast back to that type.
                dac.setAn1Fam((An1DACAnagrafeUnica) blgTabBase.read(SessionProvider.getUserSession(), new An1DACAnagrafeUnica(), dto.getAn1Fam().getPkid()));
                if (dto.getRelazioni() != null && dto.getRelazioni().getPkid() != null)
                    dac.setRelazioni((AnaDACRelazioni) blgTabBase.read(SessionProvider.getUserSession(), new AnaDACRelazioni(), dto.getRelazioni().getPkid()));
            }
        } catch (SagaException e) {
            // Both checked exceptions are wrapped as the cause of a WebException, the only checked
            // exception the method declares.
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

}
