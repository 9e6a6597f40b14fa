/*
 * Converts Cubprevcfamdett 2020 records between their DAC and DTO forms in both directions, singly
 * or in array and list batches; the Cubprevcfam mapper uses it for its nested collection. Batch
 * methods return null for null input and otherwise convert each element in order through the
 * single-element toDTO or toDAC. Only the DAC-to-DTO batches call CdtMapper.loadUserLogCache
 * first. Besides the shared audit and message fields, each record carries one own value, cfs424,
 * copied unchanged.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfamdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfamdett2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfamdett2020MapperImpl extends GpxCubprevcfamdett2020Mapper {

    /**
     * Helpers obtained once per mapper instance and used by all methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Length and order follow dacs; null elements stay null, e.g. [null, d] gives [null, D]; an
     * empty array gives an empty array.
     */
    @Override
    public GpxDTOCubprevcfamdett2020[] toDTO(GpxDACCubprevcfamdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2020[] gpxDTOCubprevcfamdett2020Tmp = new GpxDTOCubprevcfamdett2020[dacs.length];
        // One call for the whole batch, made before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdett2020Tmp, dacs );
        // Counter paired with the for-each loop to keep output slot and input position aligned.
        int i = 0;
        for ( GpxDACCubprevcfamdett2020 gpxDACCubprevcfamdett2020 : dacs ) {
            gpxDTOCubprevcfamdett2020Tmp[i] = toDTO( gpxDACCubprevcfamdett2020 );
            i++;
        }

        return gpxDTOCubprevcfamdett2020Tmp;
    }

    /**
     * This overload receives the nested list when the parent mapper converts a list-typed
     * collection; it presizes and fills in source order.
     */
    @Override
    public List<GpxDTOCubprevcfamdett2020> toDTO(List<GpxDACCubprevcfamdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdett2020> list = new ArrayList<GpxDTOCubprevcfamdett2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2020 gpxDACCubprevcfamdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out.
     */
    @Override
    public List<GpxDTOCubprevcfamdett2020> toDTOList(GpxDACCubprevcfamdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdett2020> list = new ArrayList<GpxDTOCubprevcfamdett2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2020 gpxDACCubprevcfamdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2020 ) );
        }

        return list;
    }

    /**
     * List in, array out; length taken from dacs.size() up front.
     */
    @Override
    public GpxDTOCubprevcfamdett2020[] toDTOArray(List<GpxDACCubprevcfamdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2020[] gpxDTOCubprevcfamdett2020Tmp = new GpxDTOCubprevcfamdett2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2020 gpxDACCubprevcfamdett2020 : dacs ) {
            gpxDTOCubprevcfamdett2020Tmp[i] = toDTO( gpxDACCubprevcfamdett2020 );
            i++;
        }

        return gpxDTOCubprevcfamdett2020Tmp;
    }

    /**
     * No batch preparation in this direction; each target comes from lookup inside toDAC(dto).
     */
    @Override
    public GpxDACCubprevcfamdett2020[] toDAC(GpxDTOCubprevcfamdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2020[] gpxDACCubprevcfamdett2020Tmp = new GpxDACCubprevcfamdett2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfamdett2020 gpxDTOCubprevcfamdett2020 : dtos ) {
            gpxDACCubprevcfamdett2020Tmp[i] = toDAC( gpxDTOCubprevcfamdett2020 );
            i++;
        }

        return gpxDACCubprevcfamdett2020Tmp;
    }

    /**
     * List form; empty in gives empty out, null in gives null.
     */
    @Override
    public List<GpxDACCubprevcfamdett2020> toDAC(List<GpxDTOCubprevcfamdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2020> list = new ArrayList<GpxDACCubprevcfamdett2020>( dtos.size() );
        for ( GpxDTOCubprevcfamdett2020 gpxDTOCubprevcfamdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdett2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out.
     */
    @Override
    public List<GpxDACCubprevcfamdett2020> toDACList(GpxDTOCubprevcfamdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2020> list = new ArrayList<GpxDACCubprevcfamdett2020>( dtos.length );
        for ( GpxDTOCubprevcfamdett2020 gpxDTOCubprevcfamdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdett2020 ) );
        }

        return list;
    }

    /**
     * List in, array out, in source order.
     */
    @Override
    public GpxDACCubprevcfamdett2020[] toDACArray(List<GpxDTOCubprevcfamdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2020[] gpxDACCubprevcfamdett2020Tmp = new GpxDACCubprevcfamdett2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfamdett2020 gpxDTOCubprevcfamdett2020 : dtos ) {
            gpxDACCubprevcfamdett2020Tmp[i] = toDAC( gpxDTOCubprevcfamdett2020 );
            i++;
        }

        return gpxDACCubprevcfamdett2020Tmp;
    }

    /**
     * Copies dto into the caller's dac and returns it; a null dto returns null without touching
     * dac, and a non-null dto requires a non-null dac. resolveCountUpd runs after every copy, so
     * it sees the copied countUpd.
     */
    @Override
    public GpxDACCubprevcfamdett2020 copyFieldsFromDtoToDac(GpxDTOCubprevcfamdett2020 dto, GpxDACCubprevcfamdett2020 dac) throws WebException {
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
        // User ids resolved back to Long values.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The record's only own field, copied as is.
        dac.setCfs424( dto.getCfs424() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A non-null result from resolveProxy is returned instead of the fresh DTO, which is then
     * discarded unfilled. Otherwise all fields are copied and resolveToString runs last.
     */
    @Override
    public GpxDTOCubprevcfamdett2020 toDTO(GpxDACCubprevcfamdett2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2020 gpxDTOCubprevcfamdett2020 = new GpxDTOCubprevcfamdett2020();
        // Must precede the setters, which are skipped on the proxy path.
        GpxDTOCubprevcfamdett2020 target = (GpxDTOCubprevcfamdett2020) cdtMapper.resolveProxy( gpxDTOCubprevcfamdett2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfamdett2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfamdett2020.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfamdett2020.setPkid( dac.getPkid() );
        gpxDTOCubprevcfamdett2020.setDataIns( dac.getDataIns() );
        // User ids converted with toCdtDTOUserLog, the inverse of resolve(..., Long.class) in
        // toDAC.
        gpxDTOCubprevcfamdett2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfamdett2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfamdett2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfamdett2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcfamdett2020.setCfs424( dac.getCfs424() );
        // Runs after every field is set.
        CdtMapper.resolveToString( gpxDTOCubprevcfamdett2020, dac );

        return gpxDTOCubprevcfamdett2020;
    }

    /**
     * Target comes from lookup rather than from the caller and is written to without a null check,
     * so lookup must return an instance. Otherwise the steps match copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubprevcfamdett2020 toDAC(GpxDTOCubprevcfamdett2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast requires lookup to return the requested class.
        GpxDACCubprevcfamdett2020 gpxDACCubprevcfamdett2020 = (GpxDACCubprevcfamdett2020) cdtMapper.lookup( dto, GpxDACCubprevcfamdett2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfamdett2020 );
        gpxDACCubprevcfamdett2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfamdett2020.setPkid( dto.getPkid() );
        gpxDACCubprevcfamdett2020.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfamdett2020.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfamdett2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfamdett2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfamdett2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfamdett2020.setCountUpd( dto.getCountUpd() );
        // Copied unchanged, as in copyFieldsFromDtoToDac.
        gpxDACCubprevcfamdett2020.setCfs424( dto.getCfs424() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfamdett2020 );

        return gpxDACCubprevcfamdett2020;
    }
}
