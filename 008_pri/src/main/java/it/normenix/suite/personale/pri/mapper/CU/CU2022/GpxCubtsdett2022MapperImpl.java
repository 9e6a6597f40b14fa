/*
 * Converts detail records between their DAC and DTO forms. The array and list methods check for
 * null, allocate a container of the input's size and fill it in order through the single-element
 * toDTO or toDAC. Only the DTO-bound batches call CdtMapper's loadUserLogCache first. The
 * single-element methods copy the audit fields, the numbered amounts, the quantity and the code.
 * They map the link to the parent record through CdtMapper: as a pk-lite DTO on the way out and as
 * a resolved GpxDACCubts2022 on the way back.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtsdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubts2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubtsdett2022MapperImpl extends GpxCubtsdett2022Mapper {

    /**
     * Both helpers come from MapStruct's Mappers factory. This class holds no other state, so the
     * conversions depend only on their arguments and on what these helpers do.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubtsdett2022[] toDTO(GpxDACCubtsdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // For an input of length 2, a 2-slot array is made, and i moves from 0 to 1 so that order
        // is kept. A null entry in dacs yields a null slot, because the single toDTO returns null
        // for it.
        GpxDTOCubtsdett2022[] gpxDTOCubtsdett2022Tmp = new GpxDTOCubtsdett2022[dacs.length];
        // The empty target and the full source array are handed over before the loop, so this runs
        // once per batch and not once per element.
        cdtMapper.loadUserLogCache( gpxDTOCubtsdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            gpxDTOCubtsdett2022Tmp[i] = toDTO( gpxDACCubtsdett2022 );
            i++;
        }

        return gpxDTOCubtsdett2022Tmp;
    }

    @Override
    public List<GpxDTOCubtsdett2022> toDTO(List<GpxDACCubtsdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This is the list form of the same contract. The ArrayList is presized to the input, and
        // null elements become null entries instead of being skipped.
        List<GpxDTOCubtsdett2022> list = new ArrayList<GpxDTOCubtsdett2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtsdett2022> toDTOList(GpxDACCubtsdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtsdett2022> list = new ArrayList<GpxDTOCubtsdett2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubtsdett2022[] toDTOArray(List<GpxDACCubtsdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is taken from size() before iterating, and the list's iteration order
        // decides which slot each conversion lands in.
        GpxDTOCubtsdett2022[] gpxDTOCubtsdett2022Tmp = new GpxDTOCubtsdett2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtsdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            gpxDTOCubtsdett2022Tmp[i] = toDTO( gpxDACCubtsdett2022 );
            i++;
        }

        return gpxDTOCubtsdett2022Tmp;
    }

    @Override
    public GpxDACCubtsdett2022[] toDAC(GpxDTOCubtsdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches do no batch-level preparation. Each element is resolved on its own
        // through lookup inside the single toDAC.
        GpxDACCubtsdett2022[] gpxDACCubtsdett2022Tmp = new GpxDACCubtsdett2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubtsdett2022 gpxDTOCubtsdett2022 : dtos ) {
            gpxDACCubtsdett2022Tmp[i] = toDAC( gpxDTOCubtsdett2022 );
            i++;
        }

        return gpxDACCubtsdett2022Tmp;
    }

    @Override
    public List<GpxDACCubtsdett2022> toDAC(List<GpxDTOCubtsdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2022> list = new ArrayList<GpxDACCubtsdett2022>( dtos.size() );
        for ( GpxDTOCubtsdett2022 gpxDTOCubtsdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtsdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtsdett2022> toDACList(GpxDTOCubtsdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2022> list = new ArrayList<GpxDACCubtsdett2022>( dtos.length );
        for ( GpxDTOCubtsdett2022 gpxDTOCubtsdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtsdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtsdett2022[] toDACArray(List<GpxDTOCubtsdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtsdett2022[] gpxDACCubtsdett2022Tmp = new GpxDACCubtsdett2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtsdett2022 gpxDTOCubtsdett2022 : dtos ) {
            gpxDACCubtsdett2022Tmp[i] = toDAC( gpxDTOCubtsdett2022 );
            i++;
        }

        return gpxDACCubtsdett2022Tmp;
    }

    @Override
    public GpxDACCubtsdett2022 copyFieldsFromDtoToDac(GpxDTOCubtsdett2022 dto, GpxDACCubtsdett2022 dac) throws WebException {
        // This fills a DAC supplied by the caller. A null dto returns null without touching dac.
        // Otherwise dac must be non-null, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies come after the fake-proxy step, so the DTO's values win over anything that
        // step set.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user fields come back as Long values through cdtMapper.resolve, the DAC-side type
        // for these fields.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent link is turned back into a GpxDACCubts2022 by cdtMapper.resolve rather than
        // by the parent record's mapper, so no mapper for that type is needed here.
        dac.setCubts( (GpxDACCubts2022) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2022.class ) );
        dac.setImp520( dto.getImp520() );
        dac.setImp521( dto.getImp521() );
        dac.setImp522( dto.getImp522() );
        dac.setImp523( dto.getImp523() );
        dac.setImp524( dto.getImp524() );
        dac.setQta525( dto.getQta525() );
        dac.setCfs526( dto.getCfs526() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd is the last step, after countUpd was copied from the DTO, so its result
        // is the count value the caller receives.
        return dac;
    }

    @Override
    public GpxDTOCubtsdett2022 toDTO(GpxDACCubtsdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtsdett2022 gpxDTOCubtsdett2022 = new GpxDTOCubtsdett2022();
        // resolveProxy gets the new empty DTO and the DAC. If it returns an object, that object is
        // the result and none of the copying below runs.
        GpxDTOCubtsdett2022 target = (GpxDTOCubtsdett2022) cdtMapper.resolveProxy( gpxDTOCubtsdett2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubtsdett2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtsdett2022.setCRUD( dac.getCRUD() );
        gpxDTOCubtsdett2022.setPkid( dac.getPkid() );
        gpxDTOCubtsdett2022.setDataIns( dac.getDataIns() );
        gpxDTOCubtsdett2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtsdett2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtsdett2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtsdett2022.setCountUpd( dac.getCountUpd() );
        // Only a pk-lite form of the parent goes onto the DTO, so converting a detail never builds
        // a full copy of its parent.
        gpxDTOCubtsdett2022.setCubts( CdtMapper.toCdtDTOPkLite( dac.getCubts() ) );
        gpxDTOCubtsdett2022.setImp520( dac.getImp520() );
        gpxDTOCubtsdett2022.setImp521( dac.getImp521() );
        gpxDTOCubtsdett2022.setImp522( dac.getImp522() );
        gpxDTOCubtsdett2022.setImp523( dac.getImp523() );
        gpxDTOCubtsdett2022.setImp524( dac.getImp524() );
        gpxDTOCubtsdett2022.setQta525( dac.getQta525() );
        gpxDTOCubtsdett2022.setCfs526( dac.getCfs526() );
        // resolveToString runs after every field is set, so it sees the DTO and DAC in their final
        // state.
        CdtMapper.resolveToString( gpxDTOCubtsdett2022, dac );

        return gpxDTOCubtsdett2022;
    }

    @Override
    public GpxDACCubtsdett2022 toDAC(GpxDTOCubtsdett2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup and is used without a null check, so lookup
        // must return a GpxDACCubtsdett2022. The fields set below replace what that instance held.
        GpxDACCubtsdett2022 gpxDACCubtsdett2022 = (GpxDACCubtsdett2022) cdtMapper.lookup( dto, GpxDACCubtsdett2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtsdett2022 );
        gpxDACCubtsdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtsdett2022.setPkid( dto.getPkid() );
        gpxDACCubtsdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubtsdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubtsdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubtsdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtsdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtsdett2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubtsdett2022.setCubts( (GpxDACCubts2022) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2022.class ) );
        gpxDACCubtsdett2022.setImp520( dto.getImp520() );
        gpxDACCubtsdett2022.setImp521( dto.getImp521() );
        gpxDACCubtsdett2022.setImp522( dto.getImp522() );
        gpxDACCubtsdett2022.setImp523( dto.getImp523() );
        gpxDACCubtsdett2022.setImp524( dto.getImp524() );
        gpxDACCubtsdett2022.setQta525( dto.getQta525() );
        gpxDACCubtsdett2022.setCfs526( dto.getCfs526() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtsdett2022 );

        // Like copyFieldsFromDtoToDac, this runs resolveCountUpd after all copies, so the returned
        // count comes from it.
        return gpxDACCubtsdett2022;
    }
}
