/*
 * Converts records between GpxDACCubtfrdett2022 and GpxDTOCubtfrdett2022, one at a time or in
 * arrays and lists. Each batch method allocates a result sized to its input and hands every
 * element to the single-object toDTO or toDAC. As a result, order is kept and null elements become
 * null entries. Toward DTOs, loadUserLogCache sees the whole batch first, and resolveProxy may
 * supply a ready DTO. Toward DACs, the target comes from lookup or from the caller;
 * resolveFakeProxy runs before any field is set and resolveCountUpd after all of them.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfrdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfrdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubtfrdett2022MapperImpl extends GpxCubtfrdett2022Mapper {

    /**
     * Both helpers are fetched once per instance through MapStruct's Mappers.getMapper and are
     * shared by every conversion this object performs.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubtfrdett2022[] toDTO(GpxDACCubtfrdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrdett2022[] gpxDTOCubtfrdett2022Tmp = new GpxDTOCubtfrdett2022[dacs.length];
        // Called once, with the still-empty result and the whole source, before the loop, so it
        // sees every element before any single toDTO runs. An empty input still reaches it with
        // two empty arguments.
        cdtMapper.loadUserLogCache( gpxDTOCubtfrdett2022Tmp, dacs );
        int i = 0;
        // i tracks the write slot. For three sources with a null in the middle, slots 0 and 2 hold
        // converted DTOs and slot 1 stays null, because toDTO returns null for a null element.
        for ( GpxDACCubtfrdett2022 gpxDACCubtfrdett2022 : dacs ) {
            gpxDTOCubtfrdett2022Tmp[i] = toDTO( gpxDACCubtfrdett2022 );
            i++;
        }

        return gpxDTOCubtfrdett2022Tmp;
    }

    @Override
    public List<GpxDTOCubtfrdett2022> toDTO(List<GpxDACCubtfrdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfrdett2022> list = new ArrayList<GpxDTOCubtfrdett2022>( dacs.size() );
        // Same pre-pass as the array variant. The list is still empty here and is filled only by
        // add below, so its final size equals dacs.size().
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfrdett2022 gpxDACCubtfrdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubtfrdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtfrdett2022> toDTOList(GpxDACCubtfrdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfrdett2022> list = new ArrayList<GpxDTOCubtfrdett2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfrdett2022 gpxDACCubtfrdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubtfrdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubtfrdett2022[] toDTOArray(List<GpxDACCubtfrdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrdett2022[] gpxDTOCubtfrdett2022Tmp = new GpxDTOCubtfrdett2022[dacs.size()];
        // The array length comes from dacs.size(), and the loop follows the list's iteration
        // order, so element k of the list lands in slot k.
        cdtMapper.loadUserLogCache( gpxDTOCubtfrdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfrdett2022 gpxDACCubtfrdett2022 : dacs ) {
            gpxDTOCubtfrdett2022Tmp[i] = toDTO( gpxDACCubtfrdett2022 );
            i++;
        }

        return gpxDTOCubtfrdett2022Tmp;
    }

    @Override
    public GpxDACCubtfrdett2022[] toDAC(GpxDTOCubtfrdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the toDTO batches, no loadUserLogCache pre-pass runs toward DACs; each element
        // goes straight to toDAC, which obtains its own target through lookup.
        GpxDACCubtfrdett2022[] gpxDACCubtfrdett2022Tmp = new GpxDACCubtfrdett2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubtfrdett2022 gpxDTOCubtfrdett2022 : dtos ) {
            gpxDACCubtfrdett2022Tmp[i] = toDAC( gpxDTOCubtfrdett2022 );
            i++;
        }

        return gpxDACCubtfrdett2022Tmp;
    }

    @Override
    public List<GpxDACCubtfrdett2022> toDAC(List<GpxDTOCubtfrdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfrdett2022> list = new ArrayList<GpxDACCubtfrdett2022>( dtos.size() );
        for ( GpxDTOCubtfrdett2022 gpxDTOCubtfrdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtfrdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtfrdett2022> toDACList(GpxDTOCubtfrdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfrdett2022> list = new ArrayList<GpxDACCubtfrdett2022>( dtos.length );
        for ( GpxDTOCubtfrdett2022 gpxDTOCubtfrdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtfrdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtfrdett2022[] toDACArray(List<GpxDTOCubtfrdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfrdett2022[] gpxDACCubtfrdett2022Tmp = new GpxDACCubtfrdett2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtfrdett2022 gpxDTOCubtfrdett2022 : dtos ) {
            gpxDACCubtfrdett2022Tmp[i] = toDAC( gpxDTOCubtfrdett2022 );
            i++;
        }

        return gpxDACCubtfrdett2022Tmp;
    }

    @Override
    public GpxDACCubtfrdett2022 copyFieldsFromDtoToDac(GpxDTOCubtfrdett2022 dto, GpxDACCubtfrdett2022 dac) throws WebException {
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
        // User ids are held in the DTO as the objects built by toCdtDTOUserLog and are reduced to
        // Long here through resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPrc917( dto.getPrc917() );
        dac.setCfs916( dto.getCfs916() );
        // resolve is asked for a GpxDACCubtfr2022, and the cast narrows its result to the setter's
        // type; on the DTO side this field holds the value made by toCdtDTOPkLite.
        dac.setCubtfr( (GpxDACCubtfr2022) cdtMapper.resolve( dto.getCubtfr(), GpxDACCubtfr2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The very dac instance passed in is returned, now carrying the copied fields.
        return dac;
    }

    @Override
    public GpxDTOCubtfrdett2022 toDTO(GpxDACCubtfrdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtfrdett2022 gpxDTOCubtfrdett2022 = new GpxDTOCubtfrdett2022();
        // A fresh DTO is built first so resolveProxy has a target. When it returns non-null, that
        // object is the whole result and none of the field copies below run.
        GpxDTOCubtfrdett2022 target = (GpxDTOCubtfrdett2022) cdtMapper.resolveProxy( gpxDTOCubtfrdett2022, dac );
        if ( target != null ) {
            return target;
        }

        // Plain fields are copied as they are, while the two user ids and the parent reference go
        // through CdtMapper conversions that mirror the resolve calls used toward DACs.
        gpxDTOCubtfrdett2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtfrdett2022.setCRUD( dac.getCRUD() );
        gpxDTOCubtfrdett2022.setPkid( dac.getPkid() );
        gpxDTOCubtfrdett2022.setDataIns( dac.getDataIns() );
        gpxDTOCubtfrdett2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtfrdett2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtfrdett2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtfrdett2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubtfrdett2022.setPrc917( dac.getPrc917() );
        gpxDTOCubtfrdett2022.setCfs916( dac.getCfs916() );
        gpxDTOCubtfrdett2022.setCubtfr( CdtMapper.toCdtDTOPkLite( dac.getCubtfr() ) );
        // Runs last, after every field is set, so it works on the fully populated DTO together
        // with its source.
        CdtMapper.resolveToString( gpxDTOCubtfrdett2022, dac );

        return gpxDTOCubtfrdett2022;
    }

    @Override
    public GpxDACCubtfrdett2022 toDAC(GpxDTOCubtfrdett2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is obtained from lookup, not constructed, and is used at once, so lookup has
        // to return an object for any non-null dto.
        GpxDACCubtfrdett2022 gpxDACCubtfrdett2022 = (GpxDACCubtfrdett2022) cdtMapper.lookup( dto, GpxDACCubtfrdett2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtfrdett2022 );
        // This copy sequence matches copyFieldsFromDtoToDac field for field. A field added to one
        // method has to be added to the other to keep both paths in step.
        gpxDACCubtfrdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtfrdett2022.setPkid( dto.getPkid() );
        gpxDACCubtfrdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubtfrdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubtfrdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubtfrdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtfrdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtfrdett2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubtfrdett2022.setPrc917( dto.getPrc917() );
        gpxDACCubtfrdett2022.setCfs916( dto.getCfs916() );
        gpxDACCubtfrdett2022.setCubtfr( (GpxDACCubtfr2022) cdtMapper.resolve( dto.getCubtfr(), GpxDACCubtfr2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtfrdett2022 );

        return gpxDACCubtfrdett2022;
    }
}
