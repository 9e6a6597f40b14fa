/*
 * Converts GpxDACCuboneded2020 records to GpxDTOCuboneded2020 objects and back, one at a time or
 * as arrays and lists, for the abstract mapper it extends. Batch methods return null for null
 * input, presize their result and delegate every element to the single-object toDTO or toDAC, so
 * order and null entries are kept. Before mapping elements, the DTO-bound batches give the whole
 * batch to cdtMapper.loadUserLogCache, and the single-object toDTO lets cdtMapper.resolveProxy
 * supply a finished result. The DAC direction starts from the object returned by cdtMapper.lookup,
 * copies the audit fields and the six Cod/Imp fields, and finishes with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuboneded2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCuboneded2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCuboneded2020MapperImpl extends GpxCuboneded2020Mapper {

    /**
     * Helpers are taken from MapStruct's factory once per instance and reused by every call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCuboneded2020[] toDTO(GpxDACCuboneded2020[] dacs) throws WebException {
        // Null in gives null out; an empty array gives an empty array, though the cache call still
        // runs.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuboneded2020[] gpxDTOCuboneded2020Tmp = new GpxDTOCuboneded2020[dacs.length];
        // The cache load happens before any element is converted, so the toCdtDTOUserLog calls
        // inside toDTO come after it.
        cdtMapper.loadUserLogCache( gpxDTOCuboneded2020Tmp, dacs );
        // The index tracks the loop position: for [a, b, null] the result is [dto(a), dto(b),
        // null].
        int i = 0;
        for ( GpxDACCuboneded2020 gpxDACCuboneded2020 : dacs ) {
            gpxDTOCuboneded2020Tmp[i] = toDTO( gpxDACCuboneded2020 );
            i++;
        }

        return gpxDTOCuboneded2020Tmp;
    }

    @Override
    public List<GpxDTOCuboneded2020> toDTO(List<GpxDACCuboneded2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuboneded2020> list = new ArrayList<GpxDTOCuboneded2020>( dacs.size() );
        // One cache load for the whole list, then element-by-element mapping in list order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2020 gpxDACCuboneded2020 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCuboneded2020> toDTOList(GpxDACCuboneded2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuboneded2020> list = new ArrayList<GpxDTOCuboneded2020>( dacs.length );
        // Array input, list output; capacity equals the array length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2020 gpxDACCuboneded2020 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCuboneded2020[] toDTOArray(List<GpxDACCuboneded2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The length is read from dacs.size() before the loop, and the array is filled in
        // iteration order.
        GpxDTOCuboneded2020[] gpxDTOCuboneded2020Tmp = new GpxDTOCuboneded2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCuboneded2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2020 gpxDACCuboneded2020 : dacs ) {
            gpxDTOCuboneded2020Tmp[i] = toDTO( gpxDACCuboneded2020 );
            i++;
        }

        return gpxDTOCuboneded2020Tmp;
    }

    @Override
    public GpxDACCuboneded2020[] toDAC(GpxDTOCuboneded2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction skips the user-log cache; each DTO goes straight to toDAC.
        GpxDACCuboneded2020[] gpxDACCuboneded2020Tmp = new GpxDACCuboneded2020[dtos.length];
        int i = 0;
        for ( GpxDTOCuboneded2020 gpxDTOCuboneded2020 : dtos ) {
            gpxDACCuboneded2020Tmp[i] = toDAC( gpxDTOCuboneded2020 );
            i++;
        }

        return gpxDACCuboneded2020Tmp;
    }

    @Override
    public List<GpxDACCuboneded2020> toDAC(List<GpxDTOCuboneded2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Null DTOs produce null DACs at the same positions.
        List<GpxDACCuboneded2020> list = new ArrayList<GpxDACCuboneded2020>( dtos.size() );
        for ( GpxDTOCuboneded2020 gpxDTOCuboneded2020 : dtos ) {
            list.add( toDAC( gpxDTOCuboneded2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCuboneded2020> toDACList(GpxDTOCuboneded2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array-to-list form of the same per-element toDAC loop.
        List<GpxDACCuboneded2020> list = new ArrayList<GpxDACCuboneded2020>( dtos.length );
        for ( GpxDTOCuboneded2020 gpxDTOCuboneded2020 : dtos ) {
            list.add( toDAC( gpxDTOCuboneded2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCuboneded2020[] toDACArray(List<GpxDTOCuboneded2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from dtos.size() first, then filled from index 0 upward.
        GpxDACCuboneded2020[] gpxDACCuboneded2020Tmp = new GpxDACCuboneded2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCuboneded2020 gpxDTOCuboneded2020 : dtos ) {
            gpxDACCuboneded2020Tmp[i] = toDAC( gpxDTOCuboneded2020 );
            i++;
        }

        return gpxDACCuboneded2020Tmp;
    }

    @Override
    public GpxDACCuboneded2020 copyFieldsFromDtoToDac(GpxDTOCuboneded2020 dto, GpxDACCuboneded2020 dac) throws WebException {
        // Returns null for a null dto and leaves dac as it was; a non-null dto needs a non-null
        // dac, since its setters are called and the same dac is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Field copying begins only after resolveFakeProxy has been given dto and dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DAC stores user ids as Long, produced by cdtMapper.resolve from the DTO values.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The three Cod and Imp pairs are copied as they are, with no conversion.
        dac.setCod432( dto.getCod432() );
        dac.setImp433( dto.getImp433() );
        dac.setCod434( dto.getCod434() );
        dac.setImp435( dto.getImp435() );
        dac.setCod436( dto.getCod436() );
        dac.setImp437( dto.getImp437() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd has run after every setter, so its effect on dac is not overwritten by
        // the copied countUpd.
        return dac;
    }

    @Override
    public GpxDTOCuboneded2020 toDTO(GpxDACCuboneded2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCuboneded2020 gpxDTOCuboneded2020 = new GpxDTOCuboneded2020();
        // A non-null result from resolveProxy is returned as it is, and the fresh DTO is dropped
        // with no field copied.
        GpxDTOCuboneded2020 target = (GpxDTOCuboneded2020) cdtMapper.resolveProxy( gpxDTOCuboneded2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCuboneded2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCuboneded2020.setCRUD( dac.getCRUD() );
        gpxDTOCuboneded2020.setPkid( dac.getPkid() );
        gpxDTOCuboneded2020.setDataIns( dac.getDataIns() );
        // Stored user ids are turned into DTO values by toCdtDTOUserLog.
        gpxDTOCuboneded2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCuboneded2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCuboneded2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCuboneded2020.setCountUpd( dac.getCountUpd() );
        // Record fields are copied unchanged, in the same pairs as in the DAC direction.
        gpxDTOCuboneded2020.setCod432( dac.getCod432() );
        gpxDTOCuboneded2020.setImp433( dac.getImp433() );
        gpxDTOCuboneded2020.setCod434( dac.getCod434() );
        gpxDTOCuboneded2020.setImp435( dac.getImp435() );
        gpxDTOCuboneded2020.setCod436( dac.getCod436() );
        gpxDTOCuboneded2020.setImp437( dac.getImp437() );
        // Called after every setter, with the complete DTO and its source.
        CdtMapper.resolveToString( gpxDTOCuboneded2020, dac );

        return gpxDTOCuboneded2020;
    }

    @Override
    public GpxDACCuboneded2020 toDAC(GpxDTOCuboneded2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup; the cast and the setters below need a
        // non-null GpxDACCuboneded2020.
        GpxDACCuboneded2020 gpxDACCuboneded2020 = (GpxDACCuboneded2020) cdtMapper.lookup( dto, GpxDACCuboneded2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCuboneded2020 );
        // Same sequence as copyFieldsFromDtoToDac; keep both and toDTO in step when a field is
        // added or removed.
        gpxDACCuboneded2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCuboneded2020.setPkid( dto.getPkid() );
        gpxDACCuboneded2020.setCRUD( dto.getCRUD() );
        gpxDACCuboneded2020.setDataIns( dto.getDataIns() );
        gpxDACCuboneded2020.setDataUpd( dto.getDataUpd() );
        gpxDACCuboneded2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCuboneded2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCuboneded2020.setCountUpd( dto.getCountUpd() );
        gpxDACCuboneded2020.setCod432( dto.getCod432() );
        gpxDACCuboneded2020.setImp433( dto.getImp433() );
        gpxDACCuboneded2020.setCod434( dto.getCod434() );
        gpxDACCuboneded2020.setImp435( dto.getImp435() );
        gpxDACCuboneded2020.setCod436( dto.getCod436() );
        gpxDACCuboneded2020.setImp437( dto.getImp437() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCuboneded2020 );

        // As in copyFieldsFromDtoToDac, resolveCountUpd has run after all the setters before the
        // DAC is returned.
        return gpxDACCuboneded2020;
    }
}
