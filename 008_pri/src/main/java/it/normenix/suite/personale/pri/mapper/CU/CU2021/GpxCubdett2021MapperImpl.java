/*
 * Converts GpxDACCubdett2021 records to GpxDTOCubdett2021 and back, one at a time or in arrays and
 * lists. Each batch method returns null for a null source, sizes its result to the source and
 * passes every element to the single-object toDTO or toDAC, so output positions match input
 * positions. Only the DAC-to-DTO batches call cdtMapper.loadUserLogCache, once, before any element
 * is converted. The single toDAC starts from the instance that cdtMapper.lookup returns, while
 * copyFieldsFromDtoToDac writes into a DAC the caller supplies; both finish with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubdett2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubdett2021MapperImpl extends GpxCubdett2021Mapper {

    /**
     * Shared by every method here for proxy handling, user-log values, lookups and reference
     * resolution; it is obtained through MapStruct's Mappers factory when this mapper is
     * constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions, with toMsgDTOContainer and
     * toMsgDacContainer.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * With three sources where the second is null, the result has length 3 and holds dto, null,
     * dto, because toDTO(null) returns null. An empty array gives an empty array. A WebException
     * from any element ends the call with no partial result.
     */
    @Override
    public GpxDTOCubdett2021[] toDTO(GpxDACCubdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdett2021[] gpxDTOCubdett2021Tmp = new GpxDTOCubdett2021[dacs.length];
        // Called with the still-empty target and the whole source before the loop, so whatever it
        // prepares for the batch is ready before any toDTO call reaches toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubdett2021Tmp, dacs );
        // The for-each loop has no index, so i tracks the slot that matches the current source
        // element.
        int i = 0;
        for ( GpxDACCubdett2021 gpxDACCubdett2021 : dacs ) {
            gpxDTOCubdett2021Tmp[i] = toDTO( gpxDACCubdett2021 );
            i++;
        }

        return gpxDTOCubdett2021Tmp;
    }

    @Override
    public List<GpxDTOCubdett2021> toDTO(List<GpxDACCubdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity equals the source size, so adding every element needs no resize; an empty
        // source yields an empty list, not null.
        List<GpxDTOCubdett2021> list = new ArrayList<GpxDTOCubdett2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdett2021 gpxDACCubdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubdett2021> toDTOList(GpxDACCubdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdett2021> list = new ArrayList<GpxDTOCubdett2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdett2021 gpxDACCubdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubdett2021[] toDTOArray(List<GpxDACCubdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdett2021[] gpxDTOCubdett2021Tmp = new GpxDTOCubdett2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdett2021 gpxDACCubdett2021 : dacs ) {
            gpxDTOCubdett2021Tmp[i] = toDTO( gpxDACCubdett2021 );
            i++;
        }

        return gpxDTOCubdett2021Tmp;
    }

    /**
     * The DTO-to-DAC batches do not call loadUserLogCache; each element goes through toDAC, which
     * resolves the user ids itself. Null elements stay null at the same index.
     */
    @Override
    public GpxDACCubdett2021[] toDAC(GpxDTOCubdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdett2021[] gpxDACCubdett2021Tmp = new GpxDACCubdett2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubdett2021 gpxDTOCubdett2021 : dtos ) {
            gpxDACCubdett2021Tmp[i] = toDAC( gpxDTOCubdett2021 );
            i++;
        }

        return gpxDACCubdett2021Tmp;
    }

    @Override
    public List<GpxDACCubdett2021> toDAC(List<GpxDTOCubdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdett2021> list = new ArrayList<GpxDACCubdett2021>( dtos.size() );
        for ( GpxDTOCubdett2021 gpxDTOCubdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdett2021> toDACList(GpxDTOCubdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdett2021> list = new ArrayList<GpxDACCubdett2021>( dtos.length );
        for ( GpxDTOCubdett2021 gpxDTOCubdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdett2021[] toDACArray(List<GpxDTOCubdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdett2021[] gpxDACCubdett2021Tmp = new GpxDACCubdett2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubdett2021 gpxDTOCubdett2021 : dtos ) {
            gpxDACCubdett2021Tmp[i] = toDAC( gpxDTOCubdett2021 );
            i++;
        }

        return gpxDACCubdett2021Tmp;
    }

    /**
     * Copies the dto onto an existing dac and returns that same dac. A null dto returns null and
     * leaves dac untouched, and no lookup is made. CdtMapper.resolveCountUpd runs after the plain
     * countUpd copy, so what it sets on dac is not overwritten by that copy.
     */
    @Override
    public GpxDACCubdett2021 copyFieldsFromDtoToDac(GpxDTOCubdett2021 dto, GpxDACCubdett2021 dac) throws WebException {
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
        // The insert and update user values are turned back into Long ids by cdtMapper.resolve,
        // the reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCfs443( dto.getCfs443() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubdett2021 toDTO(GpxDACCubdett2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdett2021 gpxDTOCubdett2021 = new GpxDTOCubdett2021();
        // The fresh DTO is offered to resolveProxy first; a non-null result is returned as is, and
        // the field copy below is skipped.
        GpxDTOCubdett2021 target = (GpxDTOCubdett2021) cdtMapper.resolveProxy( gpxDTOCubdett2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubdett2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdett2021.setCRUD( dac.getCRUD() );
        gpxDTOCubdett2021.setPkid( dac.getPkid() );
        gpxDTOCubdett2021.setDataIns( dac.getDataIns() );
        gpxDTOCubdett2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdett2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdett2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdett2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubdett2021.setCfs443( dac.getCfs443() );
        // Runs after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubdett2021, dac );

        return gpxDTOCubdett2021;
    }

    @Override
    public GpxDACCubdett2021 toDAC(GpxDTOCubdett2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup, given the dto and the target class, not from a
        // constructor; the cast expects a GpxDACCubdett2021 back.
        GpxDACCubdett2021 gpxDACCubdett2021 = (GpxDACCubdett2021) cdtMapper.lookup( dto, GpxDACCubdett2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdett2021 );
        gpxDACCubdett2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdett2021.setPkid( dto.getPkid() );
        gpxDACCubdett2021.setCRUD( dto.getCRUD() );
        gpxDACCubdett2021.setDataIns( dto.getDataIns() );
        gpxDACCubdett2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubdett2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubdett2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubdett2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubdett2021.setCfs443( dto.getCfs443() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubdett2021 );

        return gpxDACCubdett2021;
    }
}
