/*
 * Converts GpxDACCubdett2020 records to GpxDTOCubdett2020 objects and back, singly or as arrays
 * and lists, for the abstract mapper it extends. Each batch method returns null for null input,
 * presizes its result and maps every element through the single-object toDTO or toDAC, keeping
 * order and null entries. DTO-bound batches first load the user-log cache through cdtMapper, and
 * the single-object toDTO lets cdtMapper.resolveProxy return a finished result. DAC-bound mapping
 * gets its target from cdtMapper.lookup, copies the audit fields and the one record field Cfs443,
 * then calls resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubdett2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubdett2020MapperImpl extends GpxCubdett2020Mapper {

    /**
     * Both helpers come from MapStruct's factory and are kept in final fields; unlike the
     * family-detail mapper, no nested-record mapper is needed here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubdett2020[] toDTO(GpxDACCubdett2020[] dacs) throws WebException {
        // Null in gives null out; a zero-length array gives a zero-length array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdett2020[] gpxDTOCubdett2020Tmp = new GpxDTOCubdett2020[dacs.length];
        // The cache is loaded with the empty target and all sources before the loop, so every
        // toDTO call below runs after the load.
        cdtMapper.loadUserLogCache( gpxDTOCubdett2020Tmp, dacs );
        // The index follows the loop, so for [a, null] the result is [dto(a), null].
        int i = 0;
        for ( GpxDACCubdett2020 gpxDACCubdett2020 : dacs ) {
            gpxDTOCubdett2020Tmp[i] = toDTO( gpxDACCubdett2020 );
            i++;
        }

        return gpxDTOCubdett2020Tmp;
    }

    @Override
    public List<GpxDTOCubdett2020> toDTO(List<GpxDACCubdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdett2020> list = new ArrayList<GpxDTOCubdett2020>( dacs.size() );
        // Same ordering as the array overload: the cache is loaded once for the whole list, then
        // each element is mapped in order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdett2020 gpxDACCubdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubdett2020> toDTOList(GpxDACCubdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdett2020> list = new ArrayList<GpxDTOCubdett2020>( dacs.length );
        // Reads from an array into a list presized to its length; a null element yields a null
        // entry.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdett2020 gpxDACCubdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubdett2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubdett2020[] toDTOArray(List<GpxDACCubdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() before iterating and filled in iteration order.
        GpxDTOCubdett2020[] gpxDTOCubdett2020Tmp = new GpxDTOCubdett2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdett2020 gpxDACCubdett2020 : dacs ) {
            gpxDTOCubdett2020Tmp[i] = toDTO( gpxDACCubdett2020 );
            i++;
        }

        return gpxDTOCubdett2020Tmp;
    }

    @Override
    public GpxDACCubdett2020[] toDAC(GpxDTOCubdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache is loaded in the DAC direction; each element is passed straight to
        // toDAC.
        GpxDACCubdett2020[] gpxDACCubdett2020Tmp = new GpxDACCubdett2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubdett2020 gpxDTOCubdett2020 : dtos ) {
            gpxDACCubdett2020Tmp[i] = toDAC( gpxDTOCubdett2020 );
            i++;
        }

        return gpxDACCubdett2020Tmp;
    }

    @Override
    public List<GpxDACCubdett2020> toDAC(List<GpxDTOCubdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null DTO in the list becomes a null DAC at the same position.
        List<GpxDACCubdett2020> list = new ArrayList<GpxDACCubdett2020>( dtos.size() );
        for ( GpxDTOCubdett2020 gpxDTOCubdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdett2020> toDACList(GpxDTOCubdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array-to-list variant of the same loop.
        List<GpxDACCubdett2020> list = new ArrayList<GpxDACCubdett2020>( dtos.length );
        for ( GpxDTOCubdett2020 gpxDTOCubdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubdett2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdett2020[] toDACArray(List<GpxDTOCubdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from dtos.size() up front, then filled at indices 0, 1 and so on.
        GpxDACCubdett2020[] gpxDACCubdett2020Tmp = new GpxDACCubdett2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubdett2020 gpxDTOCubdett2020 : dtos ) {
            gpxDACCubdett2020Tmp[i] = toDAC( gpxDTOCubdett2020 );
            i++;
        }

        return gpxDACCubdett2020Tmp;
    }

    @Override
    public GpxDACCubdett2020 copyFieldsFromDtoToDac(GpxDTOCubdett2020 dto, GpxDACCubdett2020 dac) throws WebException {
        // A null dto returns null without touching dac; a non-null dto needs a non-null dac, whose
        // setters are called and which is itself returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Messages are converted into the DAC container form only after resolveFakeProxy has been
        // given dto and dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids are resolved to Long for the DAC; the dates and counter are copied as they are.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCfs443( dto.getCfs443() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after every setter, so whatever it writes is not replaced by the
        // copied countUpd.
        return dac;
    }

    @Override
    public GpxDTOCubdett2020 toDTO(GpxDACCubdett2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdett2020 gpxDTOCubdett2020 = new GpxDTOCubdett2020();
        // If resolveProxy returns an object it is returned at once and the fresh DTO is discarded
        // without any field copy.
        GpxDTOCubdett2020 target = (GpxDTOCubdett2020) cdtMapper.resolveProxy( gpxDTOCubdett2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubdett2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdett2020.setCRUD( dac.getCRUD() );
        gpxDTOCubdett2020.setPkid( dac.getPkid() );
        gpxDTOCubdett2020.setDataIns( dac.getDataIns() );
        // toCdtDTOUserLog turns each stored user id into its DTO form.
        gpxDTOCubdett2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdett2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdett2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdett2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubdett2020.setCfs443( dac.getCfs443() );
        // Runs last, once every field of the DTO has been set.
        CdtMapper.resolveToString( gpxDTOCubdett2020, dac );

        return gpxDTOCubdett2020;
    }

    @Override
    public GpxDACCubdett2020 toDAC(GpxDTOCubdett2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup; the cast and the setters below need a non-null
        // GpxDACCubdett2020.
        GpxDACCubdett2020 gpxDACCubdett2020 = (GpxDACCubdett2020) cdtMapper.lookup( dto, GpxDACCubdett2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdett2020 );
        // Mirrors copyFieldsFromDtoToDac; keep the two copies and toDTO in step when a field
        // changes.
        gpxDACCubdett2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdett2020.setPkid( dto.getPkid() );
        gpxDACCubdett2020.setCRUD( dto.getCRUD() );
        gpxDACCubdett2020.setDataIns( dto.getDataIns() );
        gpxDACCubdett2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubdett2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubdett2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubdett2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubdett2020.setCfs443( dto.getCfs443() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubdett2020 );

        return gpxDACCubdett2020;
    }
}
