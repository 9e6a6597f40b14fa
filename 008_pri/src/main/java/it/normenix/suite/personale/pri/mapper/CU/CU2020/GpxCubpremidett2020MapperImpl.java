/*
 * Converts Cubpremidett 2020 records between their DAC and DTO forms, in both directions, one at a
 * time or in batches of arrays and lists. Each batch method returns null for null input, sizes its
 * output to the input and calls the single-element toDTO or toDAC once per element in order, so
 * all per-record rules live in those two methods and in copyFieldsFromDtoToDac. DAC-to-DTO batches
 * first pass the whole batch to CdtMapper.loadUserLogCache; DTO-to-DAC batches make no such call.
 * Audit user ids, the parent reference and messages go through CdtMapper and MsgMessagesMapper,
 * and the remaining fields are copied unchanged.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremidett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubpremi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubpremidett2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubpremidett2020MapperImpl extends GpxCubpremidett2020Mapper {

    /**
     * Helper mappers are obtained once per instance of this class and shared by every method
     * below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Output has the same length and order as dacs, and a null element becomes a null slot because
     * toDTO(null) returns null; for example [a, null, b] gives [A, null, B]. An empty array gives
     * an empty array, not null.
     */
    @Override
    public GpxDTOCubpremidett2020[] toDTO(GpxDACCubpremidett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidett2020[] gpxDTOCubpremidett2020Tmp = new GpxDTOCubpremidett2020[dacs.length];
        // Called once, with the still-empty target and the full source, before any element is
        // converted, so every per-element toDTO call runs after it.
        cdtMapper.loadUserLogCache( gpxDTOCubpremidett2020Tmp, dacs );
        // The for-each loop has no index of its own, so this counter keeps slot i aligned with the
        // i-th source element.
        int i = 0;
        for ( GpxDACCubpremidett2020 gpxDACCubpremidett2020 : dacs ) {
            gpxDTOCubpremidett2020Tmp[i] = toDTO( gpxDACCubpremidett2020 );
            i++;
        }

        return gpxDTOCubpremidett2020Tmp;
    }

    /**
     * Same flow for lists: the result is presized to dacs.size() and filled with add, so its order
     * follows the source list's iteration order.
     */
    @Override
    public List<GpxDTOCubpremidett2020> toDTO(List<GpxDACCubpremidett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidett2020> list = new ArrayList<GpxDTOCubpremidett2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2020 gpxDACCubpremidett2020 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out; null, order and null-element rules match the array-to-array toDTO.
     */
    @Override
    public List<GpxDTOCubpremidett2020> toDTOList(GpxDACCubpremidett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidett2020> list = new ArrayList<GpxDTOCubpremidett2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2020 gpxDACCubpremidett2020 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2020 ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length is taken from dacs.size() before the loop, so the list
     * is expected to keep that size while it is iterated.
     */
    @Override
    public GpxDTOCubpremidett2020[] toDTOArray(List<GpxDACCubpremidett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidett2020[] gpxDTOCubpremidett2020Tmp = new GpxDTOCubpremidett2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubpremidett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2020 gpxDACCubpremidett2020 : dacs ) {
            gpxDTOCubpremidett2020Tmp[i] = toDTO( gpxDACCubpremidett2020 );
            i++;
        }

        return gpxDTOCubpremidett2020Tmp;
    }

    /**
     * Same length, order and null-element rules as the DTO direction, but with no batch
     * preparation call; each element gets its target from lookup inside toDAC(dto).
     */
    @Override
    public GpxDACCubpremidett2020[] toDAC(GpxDTOCubpremidett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2020[] gpxDACCubpremidett2020Tmp = new GpxDACCubpremidett2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubpremidett2020 gpxDTOCubpremidett2020 : dtos ) {
            gpxDACCubpremidett2020Tmp[i] = toDAC( gpxDTOCubpremidett2020 );
            i++;
        }

        return gpxDACCubpremidett2020Tmp;
    }

    /**
     * List version of the DTO-to-DAC batch; an empty list yields an empty list.
     */
    @Override
    public List<GpxDACCubpremidett2020> toDAC(List<GpxDTOCubpremidett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2020> list = new ArrayList<GpxDACCubpremidett2020>( dtos.size() );
        for ( GpxDTOCubpremidett2020 gpxDTOCubpremidett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubpremidett2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out, converting each element with toDAC(dto) in source order.
     */
    @Override
    public List<GpxDACCubpremidett2020> toDACList(GpxDTOCubpremidett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2020> list = new ArrayList<GpxDACCubpremidett2020>( dtos.length );
        for ( GpxDTOCubpremidett2020 gpxDTOCubpremidett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubpremidett2020 ) );
        }

        return list;
    }

    /**
     * List in, array out; slot i holds the conversion of the i-th list element.
     */
    @Override
    public GpxDACCubpremidett2020[] toDACArray(List<GpxDTOCubpremidett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2020[] gpxDACCubpremidett2020Tmp = new GpxDACCubpremidett2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubpremidett2020 gpxDTOCubpremidett2020 : dtos ) {
            gpxDACCubpremidett2020Tmp[i] = toDAC( gpxDTOCubpremidett2020 );
            i++;
        }

        return gpxDACCubpremidett2020Tmp;
    }

    /**
     * Fills a caller-supplied dac from dto and returns that same instance. A null dto returns null
     * and leaves dac untouched; with a non-null dto, dac is written to without a check, so it must
     * be non-null. The fake-proxy step runs before any field copy and resolveCountUpd after all of
     * them, so the latter sees the copied countUpd and whatever it sets is not overwritten.
     */
    @Override
    public GpxDACCubpremidett2020 copyFieldsFromDtoToDac(GpxDTOCubpremidett2020 dto, GpxDACCubpremidett2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Messages are rebuilt as a DAC container rather than assigned directly.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit user ids come back as Long through resolve; the DTO direction builds them with
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent reference is resolved by asking resolve for the concrete GpxDACCubpremi2020
        // class and casting the result.
        dac.setCubpremi( (GpxDACCubpremi2020) cdtMapper.resolve( dto.getCubpremi(), GpxDACCubpremi2020.class ) );
        // From here the record's own fields are copied one to one with no conversion.
        dac.setCfs613( dto.getCfs613() );
        dac.setCod614( dto.getCod614() );
        dac.setImp615( dto.getImp615() );
        dac.setImp616( dto.getImp616() );
        dac.setImp617( dto.getImp617() );
        dac.setImp618( dto.getImp618() );
        dac.setImp619( dto.getImp619() );
        dac.setImp620( dto.getImp620() );
        dac.setImp621( dto.getImp621() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Creates an empty DTO, but if resolveProxy returns a non-null object that object is returned
     * as is and the empty DTO is discarded. Otherwise each field is filled and resolveToString
     * runs last.
     */
    @Override
    public GpxDTOCubpremidett2020 toDTO(GpxDACCubpremidett2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremidett2020 gpxDTOCubpremidett2020 = new GpxDTOCubpremidett2020();
        // Has to come before any setter: on the non-null path none of the copying below happens.
        GpxDTOCubpremidett2020 target = (GpxDTOCubpremidett2020) cdtMapper.resolveProxy( gpxDTOCubpremidett2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubpremidett2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremidett2020.setCRUD( dac.getCRUD() );
        gpxDTOCubpremidett2020.setPkid( dac.getPkid() );
        gpxDTOCubpremidett2020.setDataIns( dac.getDataIns() );
        // User ids are turned into DTO user-log values by the instance method toCdtDTOUserLog, the
        // inverse of the resolve(..., Long.class) calls in toDAC.
        gpxDTOCubpremidett2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremidett2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremidett2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremidett2020.setCountUpd( dac.getCountUpd() );
        // The parent reference is passed through the static toCdtDTOPkLite, not through a mapper
        // for the parent type.
        gpxDTOCubpremidett2020.setCubpremi( CdtMapper.toCdtDTOPkLite( dac.getCubpremi() ) );
        gpxDTOCubpremidett2020.setCfs613( dac.getCfs613() );
        gpxDTOCubpremidett2020.setCod614( dac.getCod614() );
        gpxDTOCubpremidett2020.setImp615( dac.getImp615() );
        gpxDTOCubpremidett2020.setImp616( dac.getImp616() );
        gpxDTOCubpremidett2020.setImp617( dac.getImp617() );
        gpxDTOCubpremidett2020.setImp618( dac.getImp618() );
        gpxDTOCubpremidett2020.setImp619( dac.getImp619() );
        gpxDTOCubpremidett2020.setImp620( dac.getImp620() );
        gpxDTOCubpremidett2020.setImp621( dac.getImp621() );
        // Runs after the last setter, so every field is already set when it is called.
        CdtMapper.resolveToString( gpxDTOCubpremidett2020, dac );

        return gpxDTOCubpremidett2020;
    }

    /**
     * Unlike copyFieldsFromDtoToDac, the target comes from cdtMapper.lookup keyed on dto, not from
     * the caller. Its result is written to without a null check, so lookup must return an
     * instance. The fake-proxy step, field order and closing resolveCountUpd match
     * copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubpremidett2020 toDAC(GpxDTOCubpremidett2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast requires lookup to return an instance of the class it was asked for.
        GpxDACCubpremidett2020 gpxDACCubpremidett2020 = (GpxDACCubpremidett2020) cdtMapper.lookup( dto, GpxDACCubpremidett2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremidett2020 );
        gpxDACCubpremidett2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremidett2020.setPkid( dto.getPkid() );
        gpxDACCubpremidett2020.setCRUD( dto.getCRUD() );
        gpxDACCubpremidett2020.setDataIns( dto.getDataIns() );
        gpxDACCubpremidett2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremidett2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubpremidett2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubpremidett2020.setCountUpd( dto.getCountUpd() );
        // Same parent-reference resolution as in copyFieldsFromDtoToDac.
        gpxDACCubpremidett2020.setCubpremi( (GpxDACCubpremi2020) cdtMapper.resolve( dto.getCubpremi(), GpxDACCubpremi2020.class ) );
        gpxDACCubpremidett2020.setCfs613( dto.getCfs613() );
        gpxDACCubpremidett2020.setCod614( dto.getCod614() );
        gpxDACCubpremidett2020.setImp615( dto.getImp615() );
        gpxDACCubpremidett2020.setImp616( dto.getImp616() );
        gpxDACCubpremidett2020.setImp617( dto.getImp617() );
        gpxDACCubpremidett2020.setImp618( dto.getImp618() );
        gpxDACCubpremidett2020.setImp619( dto.getImp619() );
        gpxDACCubpremidett2020.setImp620( dto.getImp620() );
        gpxDACCubpremidett2020.setImp621( dto.getImp621() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubpremidett2020 );

        return gpxDACCubpremidett2020;
    }
}
