/*
 * Converts GpxDACCubtialtsog records to GpxDTOCubtialtsog records and back, either singly or as
 * arrays and lists. Each collection overload sizes a target, walks the input in order and hands
 * every element to the single-record toDTO or toDAC, so all per-field rules live in those two
 * methods and in copyFieldsFromDtoToDac. Only the DAC-to-DTO batches call
 * cdtMapper.loadUserLogCache, once per batch and before the loop; the DTO-to-DAC batches go
 * straight to the loop. On the DTO side the cub reference is held in the form returned by
 * CdtMapper.toCdtDTOPkLite, and on the way back cdtMapper.resolve turns it into a GpxDACCub2021.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtialtsog;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.GpxDACCubtialtsog;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete class that Mappers.getMapper(GpxCubtialtsogMapper.class) finds through the library's
 * Impl-suffix naming convention. Its only state is the two final helper mappers below, and no call
 * changes them.
 */
public class GpxCubtialtsogMapperImpl extends GpxCubtialtsogMapper {

    /**
     * Obtained once when this mapper is built and reused by every method, both for the instance
     * calls (resolveProxy, lookup, resolve, toCdtDTOUserLog, loadUserLogCache) and alongside the
     * static helpers called on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container, with toMsgDTOContainer in one direction and
     * toMsgDacContainer in the other.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null input gives null and an empty array gives an empty array. Positions are kept: three
     * DACs whose middle one is null give a length-3 result with null at index 1, because the
     * single-record toDTO returns null for null.
     */
    @Override
    public GpxDTOCubtialtsog[] toDTO(GpxDACCubtialtsog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtialtsog[] gpxDTOCubtialtsogTmp = new GpxDTOCubtialtsog[dacs.length];
        // Called once with the whole source and the target while every slot is still null, before
        // any element is converted. Whatever it prepares is therefore in place for the per-element
        // toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOCubtialtsogTmp, dacs );
        // The enhanced for loop gives no index, so i is the write slot. It always equals the
        // number of elements already converted.
        int i = 0;
        for ( GpxDACCubtialtsog gpxDACCubtialtsog : dacs ) {
            gpxDTOCubtialtsogTmp[i] = toDTO( gpxDACCubtialtsog );
            i++;
        }

        return gpxDTOCubtialtsogTmp;
    }

    /**
     * Same contract as the array overload. The result is an ArrayList sized to the input, so
     * adding never makes it regrow.
     */
    @Override
    public List<GpxDTOCubtialtsog> toDTO(List<GpxDACCubtialtsog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtialtsog> list = new ArrayList<GpxDTOCubtialtsog>( dacs.size() );
        // The target list is still empty when handed over. Output order follows the input list's
        // iterator.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtialtsog gpxDACCubtialtsog : dacs ) {
            list.add( toDTO( gpxDACCubtialtsog ) );
        }

        return list;
    }

    /**
     * Array in, list out. A zero-length array yields an empty list, not null.
     */
    @Override
    public List<GpxDTOCubtialtsog> toDTOList(GpxDACCubtialtsog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtialtsog> list = new ArrayList<GpxDTOCubtialtsog>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtialtsog gpxDACCubtialtsog : dacs ) {
            list.add( toDTO( gpxDACCubtialtsog ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is fixed from size() before iteration, so the list must
     * not change size while this runs.
     */
    @Override
    public GpxDTOCubtialtsog[] toDTOArray(List<GpxDACCubtialtsog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtialtsog[] gpxDTOCubtialtsogTmp = new GpxDTOCubtialtsog[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtialtsogTmp, dacs );
        int i = 0;
        for ( GpxDACCubtialtsog gpxDACCubtialtsog : dacs ) {
            gpxDTOCubtialtsogTmp[i] = toDTO( gpxDACCubtialtsog );
            i++;
        }

        return gpxDTOCubtialtsogTmp;
    }

    /**
     * The DTO-to-DAC batches do no cache loading. Each element is simply passed to the
     * single-record toDAC, and a null element stays null in the same slot.
     */
    @Override
    public GpxDACCubtialtsog[] toDAC(GpxDTOCubtialtsog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtialtsog[] gpxDACCubtialtsogTmp = new GpxDACCubtialtsog[dtos.length];
        int i = 0;
        for ( GpxDTOCubtialtsog gpxDTOCubtialtsog : dtos ) {
            gpxDACCubtialtsogTmp[i] = toDAC( gpxDTOCubtialtsog );
            i++;
        }

        return gpxDACCubtialtsogTmp;
    }

    @Override
    public List<GpxDACCubtialtsog> toDAC(List<GpxDTOCubtialtsog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtialtsog> list = new ArrayList<GpxDACCubtialtsog>( dtos.size() );
        for ( GpxDTOCubtialtsog gpxDTOCubtialtsog : dtos ) {
            list.add( toDAC( gpxDTOCubtialtsog ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtialtsog> toDACList(GpxDTOCubtialtsog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtialtsog> list = new ArrayList<GpxDACCubtialtsog>( dtos.length );
        for ( GpxDTOCubtialtsog gpxDTOCubtialtsog : dtos ) {
            list.add( toDAC( gpxDTOCubtialtsog ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtialtsog[] toDACArray(List<GpxDTOCubtialtsog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtialtsog[] gpxDACCubtialtsogTmp = new GpxDACCubtialtsog[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtialtsog gpxDTOCubtialtsog : dtos ) {
            gpxDACCubtialtsogTmp[i] = toDAC( gpxDTOCubtialtsog );
            i++;
        }

        return gpxDACCubtialtsogTmp;
    }

    /**
     * Fills a DAC the caller already holds and returns that same instance. With a null dto it
     * returns null and leaves dac untouched; otherwise dac must be non-null, because the setters
     * below write into it.
     */
    @Override
    public GpxDACCubtialtsog copyFieldsFromDtoToDac(GpxDTOCubtialtsog dto, GpxDACCubtialtsog dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Audit fields are copied as they are, except the two user ids, which the DTO holds as
        // toCdtDTOUserLog results and which cdtMapper.resolve converts back to Long.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cub reference goes back from its DTO form to a GpxDACCub2021 through
        // cdtMapper.resolve, mirroring the toCdtDTOPkLite call in toDTO.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        dac.setCod405( dto.getCod405() );
        dac.setImp406( dto.getImp406() );
        dac.setImp407( dto.getImp407() );
        dac.setImp408( dto.getImp408() );
        dac.setImp409( dto.getImp409() );
        dac.setCfs410( dto.getCfs410() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs only after every setter, including the plain setCountUpd copy, so
        // it sees the fully populated dac. Keep it as the last step.
        return dac;
    }

    @Override
    public GpxDTOCubtialtsog toDTO(GpxDACCubtialtsog dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // A fresh DTO is built first and offered to resolveProxy together with the source. When
        // that call returns a non-null object, that object is returned as it is and this instance
        // is dropped without any field being copied.
        GpxDTOCubtialtsog gpxDTOCubtialtsog = new GpxDTOCubtialtsog();
        GpxDTOCubtialtsog target = (GpxDTOCubtialtsog) cdtMapper.resolveProxy( gpxDTOCubtialtsog, dac );
        if ( target != null ) {
            return target;
        }

        // The user ids go through the instance method toCdtDTOUserLog, which can use what
        // loadUserLogCache prepared. cub goes through the static toCdtDTOPkLite rather than
        // through another mapper, so no nested record is mapped here.
        gpxDTOCubtialtsog.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtialtsog.setCRUD( dac.getCRUD() );
        gpxDTOCubtialtsog.setPkid( dac.getPkid() );
        gpxDTOCubtialtsog.setDataIns( dac.getDataIns() );
        gpxDTOCubtialtsog.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtialtsog.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtialtsog.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtialtsog.setCountUpd( dac.getCountUpd() );
        gpxDTOCubtialtsog.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubtialtsog.setCod405( dac.getCod405() );
        gpxDTOCubtialtsog.setImp406( dac.getImp406() );
        gpxDTOCubtialtsog.setImp407( dac.getImp407() );
        gpxDTOCubtialtsog.setImp408( dac.getImp408() );
        gpxDTOCubtialtsog.setImp409( dac.getImp409() );
        gpxDTOCubtialtsog.setCfs410( dac.getCfs410() );
        // Runs after all setters, so it works on the populated DTO and its source.
        CdtMapper.resolveToString( gpxDTOCubtialtsog, dac );

        return gpxDTOCubtialtsog;
    }

    /**
     * Differs from copyFieldsFromDtoToDac only in where the target comes from: cdtMapper.lookup
     * keyed on the dto, instead of the caller. The setter lists must stay identical, so a field
     * added to one method has to be added to the other.
     */
    @Override
    public GpxDACCubtialtsog toDAC(GpxDTOCubtialtsog dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The looked-up object, cast to GpxDACCubtialtsog, is used directly by the fake-proxy step
        // and by every setter that follows.
        GpxDACCubtialtsog gpxDACCubtialtsog = (GpxDACCubtialtsog) cdtMapper.lookup( dto, GpxDACCubtialtsog.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtialtsog );
        gpxDACCubtialtsog.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtialtsog.setPkid( dto.getPkid() );
        gpxDACCubtialtsog.setCRUD( dto.getCRUD() );
        gpxDACCubtialtsog.setDataIns( dto.getDataIns() );
        gpxDACCubtialtsog.setDataUpd( dto.getDataUpd() );
        gpxDACCubtialtsog.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtialtsog.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtialtsog.setCountUpd( dto.getCountUpd() );
        gpxDACCubtialtsog.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubtialtsog.setCod405( dto.getCod405() );
        gpxDACCubtialtsog.setImp406( dto.getImp406() );
        gpxDACCubtialtsog.setImp407( dto.getImp407() );
        gpxDACCubtialtsog.setImp408( dto.getImp408() );
        gpxDACCubtialtsog.setImp409( dto.getImp409() );
        gpxDACCubtialtsog.setCfs410( dto.getCfs410() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtialtsog );

        return gpxDACCubtialtsog;
    }
}
