/*
 * Converts GpxDACCub2022 records to GpxDTOCub2022 and back, one at a time or as arrays and lists.
 * Each collection method allocates a result of the input's size and hands every element to the
 * single-record toDTO or toDAC, so all field rules sit in those two methods and in
 * copyFieldsFromDtoToDac. Only the DAC-to-DTO collection methods call cdtMapper.loadUserLogCache,
 * once, before any element is converted. Besides the shared audit fields, the record carries one
 * reference, cua, to a GpxDACCua2022.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022MapperImpl extends GpxCub2022Mapper {

    /**
     * Both helpers are fetched with Mappers.getMapper when the instance is built and are shared by
     * every method below; message containers go through MsgMessagesMapper, and every other
     * conversion call goes through CdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null and an empty one gives an empty array; elements keep their
     * positions, so [a, null, b] becomes [toDTO(a), null, toDTO(b)] because the single-record
     * toDTO returns null for null.
     */
    @Override
    public GpxDTOCub2022[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022[] gpxDTOCub2022Tmp = new GpxDTOCub2022[dacs.length];
        // Called with the still-empty result and the whole source before the loop, so it sees
        // every record at once rather than once per toDTO call; it runs even when the input is
        // empty.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Tmp;
    }

    @Override
    public List<GpxDTOCub2022> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022> list = new ArrayList<GpxDTOCub2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022> list = new ArrayList<GpxDTOCub2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * Works like the array version, with the counter i placing each list element in the slot of
     * its iteration order.
     */
    @Override
    public GpxDTOCub2022[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022[] gpxDTOCub2022Tmp = new GpxDTOCub2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Tmp;
    }

    /**
     * The DTO-to-DAC collection methods mirror the DTO ones but make no cache call; null input
     * gives null and null elements stay null.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022 gpxDTOCub2022 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022 gpxDTOCub2022 : dtos ) {
            list.add( toDAC( gpxDTOCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022 gpxDTOCub2022 : dtos ) {
            list.add( toDAC( gpxDTOCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022 gpxDTOCub2022 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Writes into a DAC supplied by the caller rather than one from lookup; a null dto returns
     * null and leaves dac untouched, while a non-null dto needs a non-null dac because its setters
     * are called directly. resolveFakeProxy runs before any field is copied, and resolveCountUpd
     * runs after countUpd is set, so the plain copy cannot overwrite what it does.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022 dto, GpxDACCub2022 dac) throws WebException {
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
        // User ids are objects in the DTO and are turned back into Long through cdtMapper.resolve;
        // toDTO goes the other way with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCub2022 toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022 gpxDTOCub2022 = new GpxDTOCub2022();
        // The fresh DTO and the source go to resolveProxy first; if it returns an object, that
        // object becomes the result and none of the fields below are copied.
        GpxDTOCub2022 target = (GpxDTOCub2022) cdtMapper.resolveProxy( gpxDTOCub2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022.setCRUD( dac.getCRUD() );
        gpxDTOCub2022.setPkid( dac.getPkid() );
        gpxDTOCub2022.setDataIns( dac.getDataIns() );
        gpxDTOCub2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCub2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCub2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCub2022.setCountUpd( dac.getCountUpd() );
        // The cua reference is reduced with the static toCdtDTOPkLite instead of being converted
        // as a full record.
        gpxDTOCub2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs after every field is set, so it works on the finished DTO.
        CdtMapper.resolveToString( gpxDTOCub2022, dac );

        return gpxDTOCub2022;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup for this DTO rather than from a constructor,
        // and each field below then overwrites it; the steps after this match
        // copyFieldsFromDtoToDac.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setDataIns( dto.getDataIns() );
        gpxDACCub2022.setDataUpd( dto.getDataUpd() );
        gpxDACCub2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCub2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCub2022.setCountUpd( dto.getCountUpd() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCub2022 );

        return gpxDACCub2022;
    }
}
