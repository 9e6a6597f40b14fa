/*
 * Converts GpxDACCubparttipred2020 objects to GpxDTOCubparttipred2020 objects and back, singly or
 * as arrays and lists. The collection methods return null for null input, size the result to the
 * input, and delegate every element to the single-object toDTO or toDAC in source order. The
 * DTO-bound batches call cdtMapper.loadUserLogCache first; the DAC-bound batches do not. Unlike
 * the key-only Cub links of its sibling mappers, the Cub here passes through gpxCub2020Mapper in
 * both directions, so this mapper's output depends on that nested mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubparttipred2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubparttipred2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubparttipred2020MapperImpl extends GpxCubparttipred2020Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The Cub is converted through this mapper in both directions rather than reduced to a key
     * reference.
     */
    private final GpxCub2020Mapper gpxCub2020Mapper = Mappers.getMapper( GpxCub2020Mapper.class );

    @Override
    public GpxDTOCubparttipred2020[] toDTO(GpxDACCubparttipred2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipred2020[] gpxDTOCubparttipred2020Tmp = new GpxDTOCubparttipred2020[dacs.length];
        // Called once for the whole batch, with the empty target, before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubparttipred2020Tmp, dacs );
        int i = 0;
        // An empty array skips the loop and yields an empty result. A null element maps to null in
        // the same slot.
        for ( GpxDACCubparttipred2020 gpxDACCubparttipred2020 : dacs ) {
            gpxDTOCubparttipred2020Tmp[i] = toDTO( gpxDACCubparttipred2020 );
            i++;
        }

        return gpxDTOCubparttipred2020Tmp;
    }

    @Override
    public List<GpxDTOCubparttipred2020> toDTO(List<GpxDACCubparttipred2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipred2020> list = new ArrayList<GpxDTOCubparttipred2020>( dacs.size() );
        // Same batch preparation as the array overload; here the target passed in is the
        // still-empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2020 gpxDACCubparttipred2020 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubparttipred2020> toDTOList(GpxDACCubparttipred2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipred2020> list = new ArrayList<GpxDTOCubparttipred2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2020 gpxDACCubparttipred2020 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubparttipred2020[] toDTOArray(List<GpxDACCubparttipred2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipred2020[] gpxDTOCubparttipred2020Tmp = new GpxDTOCubparttipred2020[dacs.size()];
        // The array is sized from dacs.size() taken before the loop, so the list must keep that
        // size while it is being iterated.
        cdtMapper.loadUserLogCache( gpxDTOCubparttipred2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubparttipred2020 gpxDACCubparttipred2020 : dacs ) {
            gpxDTOCubparttipred2020Tmp[i] = toDTO( gpxDACCubparttipred2020 );
            i++;
        }

        return gpxDTOCubparttipred2020Tmp;
    }

    @Override
    public GpxDACCubparttipred2020[] toDAC(GpxDTOCubparttipred2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache on the DAC-bound side; each element's user references are resolved
        // to Long ids inside toDAC.
        GpxDACCubparttipred2020[] gpxDACCubparttipred2020Tmp = new GpxDACCubparttipred2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubparttipred2020 gpxDTOCubparttipred2020 : dtos ) {
            gpxDACCubparttipred2020Tmp[i] = toDAC( gpxDTOCubparttipred2020 );
            i++;
        }

        return gpxDACCubparttipred2020Tmp;
    }

    @Override
    public List<GpxDACCubparttipred2020> toDAC(List<GpxDTOCubparttipred2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2020> list = new ArrayList<GpxDACCubparttipred2020>( dtos.size() );
        for ( GpxDTOCubparttipred2020 gpxDTOCubparttipred2020 : dtos ) {
            list.add( toDAC( gpxDTOCubparttipred2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubparttipred2020> toDACList(GpxDTOCubparttipred2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2020> list = new ArrayList<GpxDACCubparttipred2020>( dtos.length );
        for ( GpxDTOCubparttipred2020 gpxDTOCubparttipred2020 : dtos ) {
            list.add( toDAC( gpxDTOCubparttipred2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubparttipred2020[] toDACArray(List<GpxDTOCubparttipred2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2020[] gpxDACCubparttipred2020Tmp = new GpxDACCubparttipred2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubparttipred2020 gpxDTOCubparttipred2020 : dtos ) {
            gpxDACCubparttipred2020Tmp[i] = toDAC( gpxDTOCubparttipred2020 );
            i++;
        }

        return gpxDACCubparttipred2020Tmp;
    }

    /**
     * Copies into a caller-owned DAC instead of one obtained from lookup, listing the same fields
     * as toDAC. A null dto returns null and does not touch dac. dac is not null-checked, so it
     * must be supplied.
     */
    @Override
    public GpxDACCubparttipred2020 copyFieldsFromDtoToDac(GpxDTOCubparttipred2020 dto, GpxDACCubparttipred2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The result of gpxCub2020Mapper.toDAC is set unconditionally, so a null Cub in the DTO is
        // passed on to the DAC as well.
        dac.setCub( gpxCub2020Mapper.toDAC( dto.getCub() ) );
        // The Cod/Imp pairs 741 to 746 are copied one to one. Any field added to the DTO or DAC
        // has to be added here, in toDTO and in toDAC.
        dac.setCod741( dto.getCod741() );
        dac.setImp742( dto.getImp742() );
        dac.setCod743( dto.getCod743() );
        dac.setImp744( dto.getImp744() );
        dac.setCod745( dto.getCod745() );
        dac.setImp746( dto.getImp746() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubparttipred2020 toDTO(GpxDACCubparttipred2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO only serves as the probe for resolveProxy. When a non-null target comes
        // back, it is returned and no field below is copied.
        GpxDTOCubparttipred2020 gpxDTOCubparttipred2020 = new GpxDTOCubparttipred2020();
        GpxDTOCubparttipred2020 target = (GpxDTOCubparttipred2020) cdtMapper.resolveProxy( gpxDTOCubparttipred2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubparttipred2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubparttipred2020.setCRUD( dac.getCRUD() );
        gpxDTOCubparttipred2020.setPkid( dac.getPkid() );
        gpxDTOCubparttipred2020.setDataIns( dac.getDataIns() );
        // Stored user ids become DTO user-log objects, the reverse of resolve(..., Long.class) on
        // the DAC side.
        gpxDTOCubparttipred2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubparttipred2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubparttipred2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubparttipred2020.setCountUpd( dac.getCountUpd() );
        // The nested Cub becomes a full DTO through its own mapper, not the key-only form used for
        // Cub in sibling mappers.
        gpxDTOCubparttipred2020.setCub( gpxCub2020Mapper.toDTO( dac.getCub() ) );
        gpxDTOCubparttipred2020.setCod741( dac.getCod741() );
        gpxDTOCubparttipred2020.setImp742( dac.getImp742() );
        gpxDTOCubparttipred2020.setCod743( dac.getCod743() );
        gpxDTOCubparttipred2020.setImp744( dac.getImp744() );
        gpxDTOCubparttipred2020.setCod745( dac.getCod745() );
        gpxDTOCubparttipred2020.setImp746( dac.getImp746() );
        // Runs last, after the DTO is fully populated.
        CdtMapper.resolveToString( gpxDTOCubparttipred2020, dac );

        return gpxDTOCubparttipred2020;
    }

    @Override
    public GpxDACCubparttipred2020 toDAC(GpxDTOCubparttipred2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this DTO and is used without a null check, so
        // lookup must return an instance before any setter runs.
        GpxDACCubparttipred2020 gpxDACCubparttipred2020 = (GpxDACCubparttipred2020) cdtMapper.lookup( dto, GpxDACCubparttipred2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubparttipred2020 );
        gpxDACCubparttipred2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubparttipred2020.setPkid( dto.getPkid() );
        gpxDACCubparttipred2020.setCRUD( dto.getCRUD() );
        gpxDACCubparttipred2020.setDataIns( dto.getDataIns() );
        gpxDACCubparttipred2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubparttipred2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubparttipred2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here, but resolveCountUpd runs after all the fields below, so its
        // treatment of the counter is what the returned DAC keeps.
        gpxDACCubparttipred2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubparttipred2020.setCub( gpxCub2020Mapper.toDAC( dto.getCub() ) );
        gpxDACCubparttipred2020.setCod741( dto.getCod741() );
        gpxDACCubparttipred2020.setImp742( dto.getImp742() );
        gpxDACCubparttipred2020.setCod743( dto.getCod743() );
        gpxDACCubparttipred2020.setImp744( dto.getImp744() );
        gpxDACCubparttipred2020.setCod745( dto.getCod745() );
        gpxDACCubparttipred2020.setImp746( dto.getImp746() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubparttipred2020 );

        return gpxDACCubparttipred2020;
    }
}
