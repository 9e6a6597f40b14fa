/*
 * Converts Cubprevcfam 2020 records between their DAC and DTO forms in both directions, singly or
 * in array and list batches, and carries each record's nested Cubprevcfamdett collection along
 * through the Cubprevcfamdett mapper. Batch methods return null for null input and otherwise
 * convert element by element in source order through the single-element toDTO or toDAC. Only the
 * DAC-to-DTO batches call CdtMapper.loadUserLogCache first. Each single conversion copies the
 * audit fields, the Cub reference, the plain values and the nested collection, then runs a closing
 * CdtMapper step.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfam2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfam2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfam2020MapperImpl extends GpxCubprevcfam2020Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Mapper for the nested collection, obtained through Mappers.getMapper, so the nested
     * conversions follow that mapper's null and order rules.
     */
    private final GpxCubprevcfamdett2020Mapper gpxCubprevcfamdett2020Mapper = Mappers.getMapper( GpxCubprevcfamdett2020Mapper.class );

    /**
     * Same length and order as dacs; a null element maps to a null slot, e.g. [x, null] gives [X,
     * null].
     */
    @Override
    public GpxDTOCubprevcfam2020[] toDTO(GpxDACCubprevcfam2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfam2020[] gpxDTOCubprevcfam2020Tmp = new GpxDTOCubprevcfam2020[dacs.length];
        // Runs once for the whole batch before the first element is converted; nested batches
        // converted inside toDTO make their own call in the nested mapper.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfam2020Tmp, dacs );
        // Index kept alongside the for-each loop so the output slot matches the input position.
        int i = 0;
        for ( GpxDACCubprevcfam2020 gpxDACCubprevcfam2020 : dacs ) {
            gpxDTOCubprevcfam2020Tmp[i] = toDTO( gpxDACCubprevcfam2020 );
            i++;
        }

        return gpxDTOCubprevcfam2020Tmp;
    }

    /**
     * List form; presized to the source size and filled in iteration order.
     */
    @Override
    public List<GpxDTOCubprevcfam2020> toDTO(List<GpxDACCubprevcfam2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfam2020> list = new ArrayList<GpxDTOCubprevcfam2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2020 gpxDACCubprevcfam2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out, same per-element conversion.
     */
    @Override
    public List<GpxDTOCubprevcfam2020> toDTOList(GpxDACCubprevcfam2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfam2020> list = new ArrayList<GpxDTOCubprevcfam2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2020 gpxDACCubprevcfam2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2020 ) );
        }

        return list;
    }

    /**
     * List in, array out; length fixed from dacs.size() before iterating.
     */
    @Override
    public GpxDTOCubprevcfam2020[] toDTOArray(List<GpxDACCubprevcfam2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfam2020[] gpxDTOCubprevcfam2020Tmp = new GpxDTOCubprevcfam2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfam2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2020 gpxDACCubprevcfam2020 : dacs ) {
            gpxDTOCubprevcfam2020Tmp[i] = toDTO( gpxDACCubprevcfam2020 );
            i++;
        }

        return gpxDTOCubprevcfam2020Tmp;
    }

    /**
     * No batch preparation in this direction; each element's target comes from lookup inside
     * toDAC(dto).
     */
    @Override
    public GpxDACCubprevcfam2020[] toDAC(GpxDTOCubprevcfam2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2020[] gpxDACCubprevcfam2020Tmp = new GpxDACCubprevcfam2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfam2020 gpxDTOCubprevcfam2020 : dtos ) {
            gpxDACCubprevcfam2020Tmp[i] = toDAC( gpxDTOCubprevcfam2020 );
            i++;
        }

        return gpxDACCubprevcfam2020Tmp;
    }

    /**
     * List form of the DTO-to-DAC batch; empty in gives empty out.
     */
    @Override
    public List<GpxDACCubprevcfam2020> toDAC(List<GpxDTOCubprevcfam2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2020> list = new ArrayList<GpxDACCubprevcfam2020>( dtos.size() );
        for ( GpxDTOCubprevcfam2020 gpxDTOCubprevcfam2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfam2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out.
     */
    @Override
    public List<GpxDACCubprevcfam2020> toDACList(GpxDTOCubprevcfam2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2020> list = new ArrayList<GpxDACCubprevcfam2020>( dtos.length );
        for ( GpxDTOCubprevcfam2020 gpxDTOCubprevcfam2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfam2020 ) );
        }

        return list;
    }

    /**
     * List in, array out, one slot per list element in order.
     */
    @Override
    public GpxDACCubprevcfam2020[] toDACArray(List<GpxDTOCubprevcfam2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2020[] gpxDACCubprevcfam2020Tmp = new GpxDACCubprevcfam2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfam2020 gpxDTOCubprevcfam2020 : dtos ) {
            gpxDACCubprevcfam2020Tmp[i] = toDAC( gpxDTOCubprevcfam2020 );
            i++;
        }

        return gpxDACCubprevcfam2020Tmp;
    }

    /**
     * Writes dto into the caller's dac and returns it; a null dto returns null without touching
     * dac, and a non-null dto needs a non-null dac. The nested collection is replaced wholesale by
     * a fresh conversion of the DTO's collection, not merged into what dac held. The fake-proxy
     * step precedes the copies and resolveCountUpd follows them all.
     */
    @Override
    public GpxDACCubprevcfam2020 copyFieldsFromDtoToDac(GpxDTOCubprevcfam2020 dto, GpxDACCubprevcfam2020 dac) throws WebException {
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
        // User ids are resolved back to Long values.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The Cub reference is resolved to the concrete GpxDACCub2020 class and cast.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        dac.setImp421( dto.getImp421() );
        dac.setImp422( dto.getImp422() );
        dac.setImp423( dto.getImp423() );
        // Nested records go through the detail mapper's batch toDAC, so a null collection stays
        // null and each nested target comes from that mapper's lookup.
        dac.setArrayCubprevcfamdett( gpxCubprevcfamdett2020Mapper.toDAC( dto.getArrayCubprevcfamdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * If resolveProxy yields an object it is returned in place of the fresh DTO and nothing below
     * runs, nested collection included. Otherwise the fields and the nested collection are filled
     * before resolveToString.
     */
    @Override
    public GpxDTOCubprevcfam2020 toDTO(GpxDACCubprevcfam2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfam2020 gpxDTOCubprevcfam2020 = new GpxDTOCubprevcfam2020();
        // Checked before any field is copied; the fresh DTO stays empty when a proxy result is
        // returned.
        GpxDTOCubprevcfam2020 target = (GpxDTOCubprevcfam2020) cdtMapper.resolveProxy( gpxDTOCubprevcfam2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfam2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfam2020.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfam2020.setPkid( dac.getPkid() );
        gpxDTOCubprevcfam2020.setDataIns( dac.getDataIns() );
        // User ids become DTO user-log values here and go back to Long in the DAC direction.
        gpxDTOCubprevcfam2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfam2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfam2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfam2020.setCountUpd( dac.getCountUpd() );
        // The Cub reference goes through the static toCdtDTOPkLite, not through a Cub mapper.
        gpxDTOCubprevcfam2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcfam2020.setImp421( dac.getImp421() );
        gpxDTOCubprevcfam2020.setImp422( dac.getImp422() );
        gpxDTOCubprevcfam2020.setImp423( dac.getImp423() );
        // The nested batch conversion triggers its own loadUserLogCache call inside the detail
        // mapper before converting its elements.
        gpxDTOCubprevcfam2020.setArrayCubprevcfamdett( gpxCubprevcfamdett2020Mapper.toDTO( dac.getArrayCubprevcfamdett() ) );
        // Called after every setter, nested collection included.
        CdtMapper.resolveToString( gpxDTOCubprevcfam2020, dac );

        return gpxDTOCubprevcfam2020;
    }

    /**
     * Target instance comes from cdtMapper.lookup and is written to unconditionally, so lookup
     * must return one. Steps and order otherwise match copyFieldsFromDtoToDac, including the
     * wholesale replacement of the nested collection.
     */
    @Override
    public GpxDACCubprevcfam2020 toDAC(GpxDTOCubprevcfam2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcfam2020 gpxDACCubprevcfam2020 = (GpxDACCubprevcfam2020) cdtMapper.lookup( dto, GpxDACCubprevcfam2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfam2020 );
        gpxDACCubprevcfam2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfam2020.setPkid( dto.getPkid() );
        gpxDACCubprevcfam2020.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfam2020.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfam2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfam2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfam2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfam2020.setCountUpd( dto.getCountUpd() );
        // Same Cub resolution as in copyFieldsFromDtoToDac.
        gpxDACCubprevcfam2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        gpxDACCubprevcfam2020.setImp421( dto.getImp421() );
        gpxDACCubprevcfam2020.setImp422( dto.getImp422() );
        gpxDACCubprevcfam2020.setImp423( dto.getImp423() );
        // Nested elements are converted one by one by the detail mapper, keeping their order.
        gpxDACCubprevcfam2020.setArrayCubprevcfamdett( gpxCubprevcfamdett2020Mapper.toDAC( dto.getArrayCubprevcfamdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfam2020 );

        return gpxDACCubprevcfam2020;
    }
}
