/*
 * Converts GpxDACCubparttipred2021 records to GpxDTOCubparttipred2021 and back, singly or as
 * arrays and lists. Each batch method returns null for a null source and otherwise converts every
 * element in order through the single-object toDTO or toDAC. Records carry the common audit
 * columns, a cub reference and the fields Cod741 through Imp746. Toward the DTO, batches call
 * loadUserLogCache once and each element may be replaced by whatever resolveProxy returns; toward
 * the DAC, the target comes from cdtMapper.lookup or from the caller, user ids and cub are
 * resolved, and CdtMapper.resolveCountUpd runs last.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubparttipred2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubparttipred2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every method uses the same two helper fields; none keeps state between calls.
 */
public class GpxCubparttipred2021MapperImpl extends GpxCubparttipred2021Mapper {

    /**
     * Provides proxy resolution, user-log conversion, DAC lookup and resolution of ids and the cub
     * reference; obtained from MapStruct's Mappers factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns an array of the same length as dacs, with null elements kept as null at their index;
     * an empty input gives an empty array.
     */
    @Override
    public GpxDTOCubparttipred2021[] toDTO(GpxDACCubparttipred2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipred2021[] gpxDTOCubparttipred2021Tmp = new GpxDTOCubparttipred2021[dacs.length];
        // One call for the whole batch, before the loop, so any preparation it does is in place
        // for every toDTO call below.
        cdtMapper.loadUserLogCache( gpxDTOCubparttipred2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubparttipred2021 gpxDACCubparttipred2021 : dacs ) {
            gpxDTOCubparttipred2021Tmp[i] = toDTO( gpxDACCubparttipred2021 );
            i++;
        }

        return gpxDTOCubparttipred2021Tmp;
    }

    /**
     * List-in, list-out version of the array conversion; an exception from one element aborts the
     * call with no partial list.
     */
    @Override
    public List<GpxDTOCubparttipred2021> toDTO(List<GpxDACCubparttipred2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipred2021> list = new ArrayList<GpxDTOCubparttipred2021>( dacs.size() );
        // Kept ahead of the loop, as in every DTO-bound batch here.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2021 gpxDACCubparttipred2021 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2021 ) );
        }

        return list;
    }

    /**
     * Array in, ArrayList out, with capacity set from dacs.length and order preserved.
     */
    @Override
    public List<GpxDTOCubparttipred2021> toDTOList(GpxDACCubparttipred2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipred2021> list = new ArrayList<GpxDTOCubparttipred2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2021 gpxDACCubparttipred2021 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2021 ) );
        }

        return list;
    }

    /**
     * The result array is sized from dacs.size() once, and i writes each result at its source
     * position.
     */
    @Override
    public GpxDTOCubparttipred2021[] toDTOArray(List<GpxDACCubparttipred2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipred2021[] gpxDTOCubparttipred2021Tmp = new GpxDTOCubparttipred2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubparttipred2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubparttipred2021 gpxDACCubparttipred2021 : dacs ) {
            gpxDTOCubparttipred2021Tmp[i] = toDTO( gpxDACCubparttipred2021 );
            i++;
        }

        return gpxDTOCubparttipred2021Tmp;
    }

    /**
     * DTO-to-DAC batches do not touch loadUserLogCache; each element is handled by toDAC on its
     * own.
     */
    @Override
    public GpxDACCubparttipred2021[] toDAC(GpxDTOCubparttipred2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2021[] gpxDACCubparttipred2021Tmp = new GpxDACCubparttipred2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubparttipred2021 gpxDTOCubparttipred2021 : dtos ) {
            gpxDACCubparttipred2021Tmp[i] = toDAC( gpxDTOCubparttipred2021 );
            i++;
        }

        return gpxDACCubparttipred2021Tmp;
    }

    /**
     * A null dto element yields a null list entry, since toDAC(null) returns null.
     */
    @Override
    public List<GpxDACCubparttipred2021> toDAC(List<GpxDTOCubparttipred2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2021> list = new ArrayList<GpxDACCubparttipred2021>( dtos.size() );
        for ( GpxDTOCubparttipred2021 gpxDTOCubparttipred2021 : dtos ) {
            list.add( toDAC( gpxDTOCubparttipred2021 ) );
        }

        return list;
    }

    /**
     * Same as toDAC on an array, but collected into an ArrayList sized to dtos.length.
     */
    @Override
    public List<GpxDACCubparttipred2021> toDACList(GpxDTOCubparttipred2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2021> list = new ArrayList<GpxDACCubparttipred2021>( dtos.length );
        for ( GpxDTOCubparttipred2021 gpxDTOCubparttipred2021 : dtos ) {
            list.add( toDAC( gpxDTOCubparttipred2021 ) );
        }

        return list;
    }

    /**
     * Array sized from dtos.size(); i keeps each result at the index of its source.
     */
    @Override
    public GpxDACCubparttipred2021[] toDACArray(List<GpxDTOCubparttipred2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2021[] gpxDACCubparttipred2021Tmp = new GpxDACCubparttipred2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubparttipred2021 gpxDTOCubparttipred2021 : dtos ) {
            gpxDACCubparttipred2021Tmp[i] = toDAC( gpxDTOCubparttipred2021 );
            i++;
        }

        return gpxDACCubparttipred2021Tmp;
    }

    /**
     * Copies into the dac given by the caller and returns it, with no lookup. A null dto returns
     * null and leaves dac as it was.
     */
    @Override
    public GpxDACCubparttipred2021 copyFieldsFromDtoToDac(GpxDTOCubparttipred2021 dto, GpxDACCubparttipred2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The dac's messages are replaced by a conversion of the dto's messages.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User values become Long ids via cdtMapper.resolve, matching toDAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cub reference is resolved to a GpxDACCub2021 and cast; toDTO turns it the other way
        // with toCdtDTOPkLite.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // These six fields are copied unchanged; the same set appears in toDTO and toDAC, so a
        // change must be made in all three.
        dac.setCod741( dto.getCod741() );
        dac.setImp742( dto.getImp742() );
        dac.setCod743( dto.getCod743() );
        dac.setImp744( dto.getImp744() );
        dac.setCod745( dto.getCod745() );
        dac.setImp746( dto.getImp746() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Returns null for a null dac; otherwise either the object from resolveProxy or a fully copied
     * new DTO.
     */
    @Override
    public GpxDTOCubparttipred2021 toDTO(GpxDACCubparttipred2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubparttipred2021 gpxDTOCubparttipred2021 = new GpxDTOCubparttipred2021();
        // If resolveProxy returns non-null, that result is returned and the new DTO built above is
        // dropped.
        GpxDTOCubparttipred2021 target = (GpxDTOCubparttipred2021) cdtMapper.resolveProxy( gpxDTOCubparttipred2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubparttipred2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubparttipred2021.setCRUD( dac.getCRUD() );
        gpxDTOCubparttipred2021.setPkid( dac.getPkid() );
        gpxDTOCubparttipred2021.setDataIns( dac.getDataIns() );
        gpxDTOCubparttipred2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubparttipred2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubparttipred2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubparttipred2021.setCountUpd( dac.getCountUpd() );
        // The cub reference is turned into a CdtMapper.toCdtDTOPkLite value through a static call.
        gpxDTOCubparttipred2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Copied unchanged, the same pairs that toDAC and copyFieldsFromDtoToDac copy back.
        gpxDTOCubparttipred2021.setCod741( dac.getCod741() );
        gpxDTOCubparttipred2021.setImp742( dac.getImp742() );
        gpxDTOCubparttipred2021.setCod743( dac.getCod743() );
        gpxDTOCubparttipred2021.setImp744( dac.getImp744() );
        gpxDTOCubparttipred2021.setCod745( dac.getCod745() );
        gpxDTOCubparttipred2021.setImp746( dac.getImp746() );
        // Called last, once every field including cub has been set.
        CdtMapper.resolveToString( gpxDTOCubparttipred2021, dac );

        return gpxDTOCubparttipred2021;
    }

    /**
     * Returns null for a null dto; otherwise looks up a DAC and overwrites its fields from the
     * dto.
     */
    @Override
    public GpxDACCubparttipred2021 toDAC(GpxDTOCubparttipred2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance is whatever cdtMapper.lookup returns for this dto and class, cast to
        // GpxDACCubparttipred2021.
        GpxDACCubparttipred2021 gpxDACCubparttipred2021 = (GpxDACCubparttipred2021) cdtMapper.lookup( dto, GpxDACCubparttipred2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubparttipred2021 );
        gpxDACCubparttipred2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubparttipred2021.setPkid( dto.getPkid() );
        gpxDACCubparttipred2021.setCRUD( dto.getCRUD() );
        gpxDACCubparttipred2021.setDataIns( dto.getDataIns() );
        gpxDACCubparttipred2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubparttipred2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubparttipred2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubparttipred2021.setCountUpd( dto.getCountUpd() );
        // Resolved before the six plain fields and before resolveCountUpd, in the same order as
        // copyFieldsFromDtoToDac.
        gpxDACCubparttipred2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubparttipred2021.setCod741( dto.getCod741() );
        gpxDACCubparttipred2021.setImp742( dto.getImp742() );
        gpxDACCubparttipred2021.setCod743( dto.getCod743() );
        gpxDACCubparttipred2021.setImp744( dto.getImp744() );
        gpxDACCubparttipred2021.setCod745( dto.getCod745() );
        gpxDACCubparttipred2021.setImp746( dto.getImp746() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubparttipred2021 );

        // The returned DAC has had CdtMapper.resolveCountUpd applied after the plain countUpd
        // copy, so that value is not overwritten by the copy.
        return gpxDACCubparttipred2021;
    }
}
