/*
 * Converts Cubredest2022 records between the DAC form and the DTO form, one record at a time or in
 * batches held in arrays or lists. Every batch method returns null for null input, sizes a new
 * container to the input, and passes each element to the single-record toDTO or toDAC, so order
 * and null elements carry over slot for slot. The four DTO-direction batches call loadUserLogCache
 * with the still-empty target and the source before converting anything. Single-record conversion
 * copies the audit fields, the messages, the four data fields and the reference to the parent
 * Cub2022 record, turning user and parent references into the other side's types through the
 * shared CdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubredest2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubredest2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Keeps no state beyond the two collaborator mappers, which are set once when the instance is
 * built.
 */
public class GpxCubredest2022MapperImpl extends GpxCubredest2022Mapper {

    /**
     * Obtained from the MapStruct factory at construction; used for user-log preloading, proxy and
     * lookup handling, and reference resolution in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container each way: toMsgDTOContainer toward the DTO and
     * toMsgDacContainer toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * An empty array gives an empty array. Example: input [a, null, b] gives a length-3 array with
     * slot 1 null, because the single-record toDTO returns null for a null element.
     */
    @Override
    public GpxDTOCubredest2022[] toDTO(GpxDACCubredest2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredest2022[] gpxDTOCubredest2022Tmp = new GpxDTOCubredest2022[dacs.length];
        // Called once for the whole batch, while the target array is still all null and before any
        // element reaches toDTO, which reads user ids through toCdtDTOUserLog; keep it ahead of
        // the loop.
        cdtMapper.loadUserLogCache( gpxDTOCubredest2022Tmp, dacs );
        // i follows the iteration order, so the DTO built from dacs[k] lands at index k.
        int i = 0;
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            gpxDTOCubredest2022Tmp[i] = toDTO( gpxDACCubredest2022 );
            i++;
        }

        return gpxDTOCubredest2022Tmp;
    }

    @Override
    public List<GpxDTOCubredest2022> toDTO(List<GpxDACCubredest2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Pre-sized to the input and filled with add, so the list ends with exactly dacs.size()
        // entries, nulls included.
        List<GpxDTOCubredest2022> list = new ArrayList<GpxDTOCubredest2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            list.add( toDTO( gpxDACCubredest2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out; apart from the container types, the flow matches the other DTO-direction
     * batches.
     */
    @Override
    public List<GpxDTOCubredest2022> toDTOList(GpxDACCubredest2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredest2022> list = new ArrayList<GpxDTOCubredest2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            list.add( toDTO( gpxDACCubredest2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubredest2022[] toDTOArray(List<GpxDACCubredest2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredest2022[] gpxDTOCubredest2022Tmp = new GpxDTOCubredest2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubredest2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            gpxDTOCubredest2022Tmp[i] = toDTO( gpxDACCubredest2022 );
            i++;
        }

        return gpxDTOCubredest2022Tmp;
    }

    /**
     * DAC-direction batches make no user-log preload call; each element goes straight to toDAC and
     * a null element stays null in its slot.
     */
    @Override
    public GpxDACCubredest2022[] toDAC(GpxDTOCubredest2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2022[] gpxDACCubredest2022Tmp = new GpxDACCubredest2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubredest2022 gpxDTOCubredest2022 : dtos ) {
            gpxDACCubredest2022Tmp[i] = toDAC( gpxDTOCubredest2022 );
            i++;
        }

        return gpxDACCubredest2022Tmp;
    }

    @Override
    public List<GpxDACCubredest2022> toDAC(List<GpxDTOCubredest2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2022> list = new ArrayList<GpxDACCubredest2022>( dtos.size() );
        for ( GpxDTOCubredest2022 gpxDTOCubredest2022 : dtos ) {
            list.add( toDAC( gpxDTOCubredest2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubredest2022> toDACList(GpxDTOCubredest2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2022> list = new ArrayList<GpxDACCubredest2022>( dtos.length );
        for ( GpxDTOCubredest2022 gpxDTOCubredest2022 : dtos ) {
            list.add( toDAC( gpxDTOCubredest2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubredest2022[] toDACArray(List<GpxDTOCubredest2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2022[] gpxDACCubredest2022Tmp = new GpxDACCubredest2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubredest2022 gpxDTOCubredest2022 : dtos ) {
            gpxDACCubredest2022Tmp[i] = toDAC( gpxDTOCubredest2022 );
            i++;
        }

        return gpxDACCubredest2022Tmp;
    }

    /**
     * Fills a DAC supplied by the caller instead of one from lookup, then returns that same
     * object. A null dto returns null and leaves dac untouched. Otherwise it writes the same
     * fields in the same order as toDAC.
     */
    @Override
    public GpxDACCubredest2022 copyFieldsFromDtoToDac(GpxDTOCubredest2022 dto, GpxDACCubredest2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These plain setters run after the fake-proxy step, so whatever that step may have put in
        // these fields is replaced by the DTO's values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds user-log objects for the insert and update users; resolve reduces each one
        // to the Long the DAC stores, the reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied plainly here, but resolveCountUpd runs after every field is set and
        // so has the last word on it; moving that call earlier would let these setters overwrite
        // what it writes.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImp380( dto.getImp380() );
        dac.setImp379( dto.getImp379() );
        dac.setQta378( dto.getQta378() );
        dac.setCod377( dto.getCod377() );
        // The cast is to the same class that is passed to resolve.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Builds a fresh DTO and first offers it to resolveProxy with the DAC; a non-null result is
     * returned as is and none of the field copies below happen. Only a null result leads to the
     * field-by-field copy. A null dac returns null.
     */
    @Override
    public GpxDTOCubredest2022 toDTO(GpxDACCubredest2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubredest2022 gpxDTOCubredest2022 = new GpxDTOCubredest2022();
        GpxDTOCubredest2022 target = (GpxDTOCubredest2022) cdtMapper.resolveProxy( gpxDTOCubredest2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubredest2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubredest2022.setCRUD( dac.getCRUD() );
        gpxDTOCubredest2022.setPkid( dac.getPkid() );
        gpxDTOCubredest2022.setDataIns( dac.getDataIns() );
        // Insert and update user ids leave the DAC as Longs and arrive in the DTO as user-log
        // objects built by toCdtDTOUserLog.
        gpxDTOCubredest2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubredest2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubredest2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubredest2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubredest2022.setImp380( dac.getImp380() );
        gpxDTOCubredest2022.setImp379( dac.getImp379() );
        gpxDTOCubredest2022.setQta378( dac.getQta378() );
        gpxDTOCubredest2022.setCod377( dac.getCod377() );
        // The parent Cub2022 record is not mapped in full; the static toCdtDTOPkLite builds the
        // DTO's reference from it.
        gpxDTOCubredest2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Runs after every field is set, so it sees the finished DTO next to its source DAC.
        CdtMapper.resolveToString( gpxDTOCubredest2022, dac );

        return gpxDTOCubredest2022;
    }

    /**
     * The DAC instance comes from lookup with the DTO and the target class rather than from a
     * constructor; its fields are then overwritten from the DTO, ending with resolveCountUpd. A
     * null dto returns null.
     */
    @Override
    public GpxDACCubredest2022 toDAC(GpxDTOCubredest2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubredest2022 gpxDACCubredest2022 = (GpxDACCubredest2022) cdtMapper.lookup( dto, GpxDACCubredest2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubredest2022 );
        gpxDACCubredest2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubredest2022.setPkid( dto.getPkid() );
        gpxDACCubredest2022.setCRUD( dto.getCRUD() );
        gpxDACCubredest2022.setDataIns( dto.getDataIns() );
        gpxDACCubredest2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubredest2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubredest2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubredest2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubredest2022.setImp380( dto.getImp380() );
        gpxDACCubredest2022.setImp379( dto.getImp379() );
        gpxDACCubredest2022.setQta378( dto.getQta378() );
        gpxDACCubredest2022.setCod377( dto.getCod377() );
        gpxDACCubredest2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubredest2022 );

        return gpxDACCubredest2022;
    }
}
