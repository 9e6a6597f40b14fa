/*
 * Converts Cub 2021 records between their DAC and DTO forms, one record at a time or as arrays and
 * lists in either direction. Every collection method returns null for a null input and sizes its
 * result to the input. It then hands each element to the single-record toDTO or toDAC, so order
 * and length are kept and a null element gives a null entry. Only the DAC-to-DTO collection
 * methods pass the target and the whole source to cdtMapper.loadUserLogCache before converting.
 * Single-record conversions copy messages, key, CRUD flag, dates, user ids, update count and the
 * cua reference, sending user ids and the reference through cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021MapperImpl extends GpxCub2021Mapper {

    /**
     * Helper mappers come from the MapStruct factory when the instance is built, and every
     * conversion below shares these two references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * loadUserLogCache gets the still-empty result array and the full source once, before any
     * element is converted, not once per element. An empty input gives an empty array, not null.
     */
    @Override
    public GpxDTOCub2021[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021[] gpxDTOCub2021Tmp = new GpxDTOCub2021[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Tmp, dacs );
        // i moves in step with the for-each, so element k of dacs is written to index k of the
        // result.
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Tmp;
    }

    @Override
    public List<GpxDTOCub2021> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021> list = new ArrayList<GpxDTOCub2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021> list = new ArrayList<GpxDTOCub2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021[] gpxDTOCub2021Tmp = new GpxDTOCub2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Tmp;
    }

    /**
     * The DTO-to-DAC collection methods make no loadUserLogCache call, and each element goes
     * straight through toDAC(GpxDTOCub2021).
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021 gpxDTOCub2021 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021 gpxDTOCub2021 : dtos ) {
            list.add( toDAC( gpxDTOCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021 gpxDTOCub2021 : dtos ) {
            list.add( toDAC( gpxDTOCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021 gpxDTOCub2021 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Writes the DTO's values onto a DAC the caller supplies instead of one obtained through
     * lookup, and returns that same DAC. A null dto returns null and leaves dac untouched. For a
     * non-null dto, dac must be non-null because its setters are called directly.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021 dto, GpxDACCub2021 dac) throws WebException {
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
        // User ids are held as objects on the DTO side and resolved to Long for the DAC, while
        // toDTO goes the other way through toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cua reference is resolved and cast to GpxDACCua2021. resolveCountUpd runs after
        // every field is written, so a change it makes is not undone by the setCountUpd call
        // above.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * An empty DTO is built first and offered with the source to resolveProxy. A non-null answer
     * is returned as it is, and every field copy below is skipped.
     */
    @Override
    public GpxDTOCub2021 toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021 gpxDTOCub2021 = new GpxDTOCub2021();
        GpxDTOCub2021 target = (GpxDTOCub2021) cdtMapper.resolveProxy( gpxDTOCub2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021.setCRUD( dac.getCRUD() );
        gpxDTOCub2021.setPkid( dac.getPkid() );
        gpxDTOCub2021.setDataIns( dac.getDataIns() );
        gpxDTOCub2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCub2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCub2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCub2021.setCountUpd( dac.getCountUpd() );
        // The DTO keeps only the form that the static toCdtDTOPkLite builds from the cua
        // reference. resolveToString runs last, so it sees the fully filled DTO.
        gpxDTOCub2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        CdtMapper.resolveToString( gpxDTOCub2021, dac );

        return gpxDTOCub2021;
    }

    /**
     * The target comes from cdtMapper.lookup with the DTO and the GpxDACCub2021 class rather than
     * from a constructor, so whatever it returns must be non-null. The field copy matches
     * copyFieldsFromDtoToDac line for line, and a field added to one must be added to the other.
     */
    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setDataIns( dto.getDataIns() );
        gpxDACCub2021.setDataUpd( dto.getDataUpd() );
        gpxDACCub2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCub2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCub2021.setCountUpd( dto.getCountUpd() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCub2021 );

        return gpxDACCub2021;
    }
}
