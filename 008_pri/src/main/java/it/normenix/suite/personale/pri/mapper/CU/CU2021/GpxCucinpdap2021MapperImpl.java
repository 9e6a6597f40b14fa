/*
 * Converts GpxDACCucinpdap2021 objects to GpxDTOCucinpdap2021 objects and back, singly and as
 * arrays or lists in both directions. Collection methods return null for null input and otherwise
 * delegate each element, in order, to the single-object toDTO or toDAC, so output length equals
 * input length. The DTO direction calls loadUserLogCache once with the empty target and every
 * source before converting, and may let resolveProxy supply an element outright. The DAC direction
 * fills an object from cdtMapper.lookup, or the caller's object in copyFieldsFromDtoToDac.
 * Messages, user references and the Cua link pass through the helper mappers, while qta017 and
 * cod012 to cod016 are copied unchanged.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinpdap2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinpdap2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinpdap2021MapperImpl extends GpxCucinpdap2021Mapper {

    /**
     * Both helpers are fetched once per mapper instance from the MapStruct factory and reused by
     * every method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * One slot per input element, filled by index; for example two elements with the second null
     * give a two-slot array whose second slot is null, and an empty array gives an empty array.
     */
    @Override
    public GpxDTOCucinpdap2021[] toDTO(GpxDACCucinpdap2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdap2021[] gpxDTOCucinpdap2021Tmp = new GpxDTOCucinpdap2021[dacs.length];
        // The whole batch reaches loadUserLogCache before any element is converted, so its work
        // precedes every toCdtDTOUserLog call made inside toDTO.
        cdtMapper.loadUserLogCache( gpxDTOCucinpdap2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinpdap2021 gpxDACCucinpdap2021 : dacs ) {
            gpxDTOCucinpdap2021Tmp[i] = toDTO( gpxDACCucinpdap2021 );
            i++;
        }

        return gpxDTOCucinpdap2021Tmp;
    }

    /**
     * List counterpart of the array form: presized list, one loadUserLogCache call, then
     * per-element toDTO in iteration order.
     */
    @Override
    public List<GpxDTOCucinpdap2021> toDTO(List<GpxDACCucinpdap2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinpdap2021> list = new ArrayList<GpxDTOCucinpdap2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2021 gpxDACCucinpdap2021 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinpdap2021> toDTOList(GpxDACCucinpdap2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinpdap2021> list = new ArrayList<GpxDTOCucinpdap2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2021 gpxDACCucinpdap2021 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2021 ) );
        }

        return list;
    }

    /**
     * Array sized from dacs.size(); the index counts iterations so the nth list element lands in
     * slot n.
     */
    @Override
    public GpxDTOCucinpdap2021[] toDTOArray(List<GpxDACCucinpdap2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdap2021[] gpxDTOCucinpdap2021Tmp = new GpxDTOCucinpdap2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinpdap2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinpdap2021 gpxDACCucinpdap2021 : dacs ) {
            gpxDTOCucinpdap2021Tmp[i] = toDTO( gpxDACCucinpdap2021 );
            i++;
        }

        return gpxDTOCucinpdap2021Tmp;
    }

    /**
     * No loadUserLogCache call on this side; each DTO is converted alone by toDAC(dto), and null
     * elements stay null at their index.
     */
    @Override
    public GpxDACCucinpdap2021[] toDAC(GpxDTOCucinpdap2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinpdap2021[] gpxDACCucinpdap2021Tmp = new GpxDACCucinpdap2021[dtos.length];
        int i = 0;
        for ( GpxDTOCucinpdap2021 gpxDTOCucinpdap2021 : dtos ) {
            gpxDACCucinpdap2021Tmp[i] = toDAC( gpxDTOCucinpdap2021 );
            i++;
        }

        return gpxDACCucinpdap2021Tmp;
    }

    /**
     * An empty list gives an empty list and null gives null; the array and list variants after it
     * follow the same rule.
     */
    @Override
    public List<GpxDACCucinpdap2021> toDAC(List<GpxDTOCucinpdap2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinpdap2021> list = new ArrayList<GpxDACCucinpdap2021>( dtos.size() );
        for ( GpxDTOCucinpdap2021 gpxDTOCucinpdap2021 : dtos ) {
            list.add( toDAC( gpxDTOCucinpdap2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinpdap2021> toDACList(GpxDTOCucinpdap2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinpdap2021> list = new ArrayList<GpxDACCucinpdap2021>( dtos.length );
        for ( GpxDTOCucinpdap2021 gpxDTOCucinpdap2021 : dtos ) {
            list.add( toDAC( gpxDTOCucinpdap2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinpdap2021[] toDACArray(List<GpxDTOCucinpdap2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinpdap2021[] gpxDACCucinpdap2021Tmp = new GpxDACCucinpdap2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinpdap2021 gpxDTOCucinpdap2021 : dtos ) {
            gpxDACCucinpdap2021Tmp[i] = toDAC( gpxDTOCucinpdap2021 );
            i++;
        }

        return gpxDACCucinpdap2021Tmp;
    }

    /**
     * Writes into the caller's dac instead of a looked-up one and returns that same object. A null
     * dto returns null and leaves dac alone; otherwise dac must be non-null, as it is dereferenced
     * without a check.
     */
    @Override
    public GpxDACCucinpdap2021 copyFieldsFromDtoToDac(GpxDTOCucinpdap2021 dto, GpxDACCucinpdap2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Copying comes after resolveFakeProxy, so that call works on dac before any of these
        // values are written.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User references are resolved from DTO objects into Long ids; toDTO rebuilds them through
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQta017( dto.getQta017() );
        dac.setCod012( dto.getCod012() );
        dac.setCod013( dto.getCod013() );
        dac.setCod014( dto.getCod014() );
        dac.setCod015( dto.getCod015() );
        dac.setCod016( dto.getCod016() );
        // The Cua link is resolved into a GpxDACCua2021 and cast; toDTO turns it back into a lite
        // key object.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd ran after countUpd was copied, so what it leaves on dac is what the
        // caller gets.
        return dac;
    }

    /**
     * resolveProxy sees the fresh DTO first; if it returns an object, that object is the result
     * and no fields are copied.
     */
    @Override
    public GpxDTOCucinpdap2021 toDTO(GpxDACCucinpdap2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinpdap2021 gpxDTOCucinpdap2021 = new GpxDTOCucinpdap2021();
        GpxDTOCucinpdap2021 target = (GpxDTOCucinpdap2021) cdtMapper.resolveProxy( gpxDTOCucinpdap2021, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when no proxy result was returned.
        gpxDTOCucinpdap2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinpdap2021.setCRUD( dac.getCRUD() );
        gpxDTOCucinpdap2021.setPkid( dac.getPkid() );
        gpxDTOCucinpdap2021.setDataIns( dac.getDataIns() );
        gpxDTOCucinpdap2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinpdap2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinpdap2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinpdap2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinpdap2021.setQta017( dac.getQta017() );
        gpxDTOCucinpdap2021.setCod012( dac.getCod012() );
        gpxDTOCucinpdap2021.setCod013( dac.getCod013() );
        gpxDTOCucinpdap2021.setCod014( dac.getCod014() );
        gpxDTOCucinpdap2021.setCod015( dac.getCod015() );
        gpxDTOCucinpdap2021.setCod016( dac.getCod016() );
        gpxDTOCucinpdap2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Called once every field, cua included, is set, so it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTOCucinpdap2021, dac );

        return gpxDTOCucinpdap2021;
    }

    /**
     * The DAC comes from cdtMapper.lookup for this dto and class, and the setters use it without a
     * null check, so lookup must return an instance.
     */
    @Override
    public GpxDACCucinpdap2021 toDAC(GpxDTOCucinpdap2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucinpdap2021 gpxDACCucinpdap2021 = (GpxDACCucinpdap2021) cdtMapper.lookup( dto, GpxDACCucinpdap2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinpdap2021 );
        gpxDACCucinpdap2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinpdap2021.setPkid( dto.getPkid() );
        gpxDACCucinpdap2021.setCRUD( dto.getCRUD() );
        gpxDACCucinpdap2021.setDataIns( dto.getDataIns() );
        gpxDACCucinpdap2021.setDataUpd( dto.getDataUpd() );
        gpxDACCucinpdap2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinpdap2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinpdap2021.setCountUpd( dto.getCountUpd() );
        gpxDACCucinpdap2021.setQta017( dto.getQta017() );
        gpxDACCucinpdap2021.setCod012( dto.getCod012() );
        gpxDACCucinpdap2021.setCod013( dto.getCod013() );
        gpxDACCucinpdap2021.setCod014( dto.getCod014() );
        gpxDACCucinpdap2021.setCod015( dto.getCod015() );
        gpxDACCucinpdap2021.setCod016( dto.getCod016() );
        gpxDACCucinpdap2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinpdap2021 );

        // The looked-up instance is returned after resolveCountUpd, the last step applied to it.
        return gpxDACCucinpdap2021;
    }
}
