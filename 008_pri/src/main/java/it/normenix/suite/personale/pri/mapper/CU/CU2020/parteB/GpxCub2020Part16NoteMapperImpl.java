/*
 * Converts between GpxDACCub2020 and the GpxDTOCub2020Part16Note view, which carries messages,
 * pkid, CRUD, the insert and update audit fields (dates, user ids, countUpd), Cua and a nested
 * DacCubcodnota record. Batch methods null-check, size the result and send each element through
 * the single-record toDTO or toDAC. The DTO-bound batches first call loadUserLogCache on the
 * shared cdtMapper. User ids change form on the way across: toCdtDTOUserLog builds the DTO value,
 * and resolve back to Long builds the DAC value. In the DAC direction the last step is always
 * resolveCountUpd, after countUpd has been copied.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part16Note;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubcodnota2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part16NoteMapperImpl extends GpxCub2020Part16NoteMapper {

    /**
     * Shared by every call on this instance. The per-record toDTO uses the same cdtMapper for
     * toCdtDTOUserLog that the batch methods prime with loadUserLogCache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only for the nested DacCubcodnota record, in both directions.
     */
    private final GpxCubcodnota2020Mapper gpxCubcodnota2020Mapper = Mappers.getMapper( GpxCubcodnota2020Mapper.class );

    /**
     * Null gives null and empty gives empty. Slot i holds toDTO(dacs[i]), so with three sources
     * and a null at index 1 the result is [dto, null, dto].
     */
    @Override
    public GpxDTOCub2020Part16Note[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part16Note[] gpxDTOCub2020Part16NoteTmp = new GpxDTOCub2020Part16Note[dacs.length];
        // Primes the cache with every source before the loop, so all the toCdtDTOUserLog calls
        // made per record come after it.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part16NoteTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part16NoteTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part16NoteTmp;
    }

    /**
     * The list is presized to dacs.size(), then filled in source order after the cache call.
     */
    @Override
    public List<GpxDTOCub2020Part16Note> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part16Note> list = new ArrayList<GpxDTOCub2020Part16Note>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * Array-to-list form, with the same order of steps: cache first, then one toDTO per element.
     */
    @Override
    public List<GpxDTOCub2020Part16Note> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part16Note> list = new ArrayList<GpxDTOCub2020Part16Note>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * The array length is fixed from dacs.size() before iterating, and i fills the slots in order.
     */
    @Override
    public GpxDTOCub2020Part16Note[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part16Note[] gpxDTOCub2020Part16NoteTmp = new GpxDTOCub2020Part16Note[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part16NoteTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part16NoteTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part16NoteTmp;
    }

    /**
     * The DAC direction never calls loadUserLogCache. A null DTO gives a null slot at the same
     * index.
     */
    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part16Note[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part16Note gpxDTOCub2020Part16Note : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part16Note );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * The list is presized to dtos.size() and keeps the input order.
     */
    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part16Note> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part16Note gpxDTOCub2020Part16Note : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part16Note ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part16Note[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part16Note gpxDTOCub2020Part16Note : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part16Note ) );
        }

        return list;
    }

    /**
     * The array is sized from the list before the loop and filled by the running index.
     */
    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part16Note> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part16Note gpxDTOCub2020Part16Note : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part16Note );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Copies into the caller's DAC and returns it. A null dto returns null and leaves dac
     * unchanged, and dac must be non-null since its setters are called directly.
     */
    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part16Note dto, GpxDACCub2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The audit dates pass straight through. The user ids are turned into Long values by
        // cdtMapper.resolve, the inverse of toCdtDTOUserLog in toDTO.
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is first copied as is, and resolveCountUpd below then gets the last word on the
        // DAC's value, because nothing after it writes that field.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // The nested record is converted by the helper mapper and replaces the DAC's previous
        // value.
        dac.setDacCubcodnota( gpxCubcodnota2020Mapper.toDAC( dto.getDacCubcodnota() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A fresh DTO goes to resolveProxy first. A non-null result is returned immediately, so none
     * of the audit, Cua or nested fields below are filled in that case.
     */
    @Override
    public GpxDTOCub2020Part16Note toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part16Note gpxDTOCub2020Part16Note = new GpxDTOCub2020Part16Note();
        GpxDTOCub2020Part16Note target = (GpxDTOCub2020Part16Note) cdtMapper.resolveProxy( gpxDTOCub2020Part16Note, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part16Note.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part16Note.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part16Note.setPkid( dac.getPkid() );
        gpxDTOCub2020Part16Note.setDataIns( dac.getDataIns() );
        // User ids are converted through the instance cdtMapper, the same one the batch methods
        // prime before their loops, while Cua below uses the static helper.
        gpxDTOCub2020Part16Note.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCub2020Part16Note.setDataUpd( dac.getDataUpd() );
        gpxDTOCub2020Part16Note.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCub2020Part16Note.setCountUpd( dac.getCountUpd() );
        gpxDTOCub2020Part16Note.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // The nested DacCubcodnota goes through the helper mapper's toDTO; a null there is passed
        // on to that mapper as it is.
        gpxDTOCub2020Part16Note.setDacCubcodnota( gpxCubcodnota2020Mapper.toDTO( dac.getDacCubcodnota() ) );
        // Called last, after every field, including the audit and nested ones, has been set.
        CdtMapper.resolveToString( gpxDTOCub2020Part16Note, dac );

        return gpxDTOCub2020Part16Note;
    }

    /**
     * Gets the DAC from cdtMapper.lookup instead of constructing one and then runs the same steps
     * as copyFieldsFromDtoToDac. The order matters: resolveFakeProxy comes before the setters and
     * resolveCountUpd after them.
     */
    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part16Note dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setDataIns( dto.getDataIns() );
        gpxDACCub2020.setDataUpd( dto.getDataUpd() );
        // The cdtMapper.resolve call is asked for Long.class, so the DAC stores each user id as a
        // Long, not as the DTO's user-log value.
        gpxDACCub2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCub2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCub2020.setCountUpd( dto.getCountUpd() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setDacCubcodnota( gpxCubcodnota2020Mapper.toDAC( dto.getDacCubcodnota() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCub2020 );

        return gpxDACCub2020;
    }
}
