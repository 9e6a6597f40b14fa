/*
 * Translates GpxDACDmae0recsgr records into GpxDTODmae0recsgr objects and back, singly and in
 * arrays or lists. Control always runs from a batch method into the single-record toDTO or toDAC,
 * which carry all the field rules. The batches just null-check, presize and fill in order. The
 * same fields travel both ways: messages, pkid, CRUD, insert and update dates and users, update
 * count and the Dmae0 link. The user ids and the link change form between the two sides.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0recsgr;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0recsgr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmae0recggrMapperImpl extends GpxDmae0recggrMapper {

    /**
     * Each instance fetches its helpers with Mappers.getMapper. The static CdtMapper calls below
     * do not go through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Empty input still calls loadUserLogCache and returns an empty array. A null element gives a
     * null slot at the same index, since toDTO(null) returns null.
     */
    @Override
    public GpxDTODmae0recsgr[] toDTO(GpxDACDmae0recsgr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0recsgr[] gpxDTODmae0recsgrTmp = new GpxDTODmae0recsgr[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTODmae0recsgrTmp, dacs );
        int i = 0;
        for ( GpxDACDmae0recsgr gpxDACDmae0recsgr : dacs ) {
            gpxDTODmae0recsgrTmp[i] = toDTO( gpxDACDmae0recsgr );
            i++;
        }

        return gpxDTODmae0recsgrTmp;
    }

    @Override
    public List<GpxDTODmae0recsgr> toDTO(List<GpxDACDmae0recsgr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0recsgr> list = new ArrayList<GpxDTODmae0recsgr>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0recsgr gpxDACDmae0recsgr : dacs ) {
            list.add( toDTO( gpxDACDmae0recsgr ) );
        }

        return list;
    }

    /**
     * Array in, list out. The result keeps the input's order and length, nulls included.
     */
    @Override
    public List<GpxDTODmae0recsgr> toDTOList(GpxDACDmae0recsgr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0recsgr> list = new ArrayList<GpxDTODmae0recsgr>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0recsgr gpxDACDmae0recsgr : dacs ) {
            list.add( toDTO( gpxDACDmae0recsgr ) );
        }

        return list;
    }

    @Override
    public GpxDTODmae0recsgr[] toDTOArray(List<GpxDACDmae0recsgr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0recsgr[] gpxDTODmae0recsgrTmp = new GpxDTODmae0recsgr[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmae0recsgrTmp, dacs );
        int i = 0;
        for ( GpxDACDmae0recsgr gpxDACDmae0recsgr : dacs ) {
            gpxDTODmae0recsgrTmp[i] = toDTO( gpxDACDmae0recsgr );
            i++;
        }

        return gpxDTODmae0recsgrTmp;
    }

    /**
     * This direction makes no batch call. Each element goes through toDAC(dto) alone.
     */
    @Override
    public GpxDACDmae0recsgr[] toDAC(GpxDTODmae0recsgr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0recsgr[] gpxDACDmae0recsgrTmp = new GpxDACDmae0recsgr[dtos.length];
        int i = 0;
        for ( GpxDTODmae0recsgr gpxDTODmae0recsgr : dtos ) {
            gpxDACDmae0recsgrTmp[i] = toDAC( gpxDTODmae0recsgr );
            i++;
        }

        return gpxDACDmae0recsgrTmp;
    }

    @Override
    public List<GpxDACDmae0recsgr> toDAC(List<GpxDTODmae0recsgr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0recsgr> list = new ArrayList<GpxDACDmae0recsgr>( dtos.size() );
        for ( GpxDTODmae0recsgr gpxDTODmae0recsgr : dtos ) {
            list.add( toDAC( gpxDTODmae0recsgr ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmae0recsgr> toDACList(GpxDTODmae0recsgr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0recsgr> list = new ArrayList<GpxDACDmae0recsgr>( dtos.length );
        for ( GpxDTODmae0recsgr gpxDTODmae0recsgr : dtos ) {
            list.add( toDAC( gpxDTODmae0recsgr ) );
        }

        return list;
    }

    @Override
    public GpxDACDmae0recsgr[] toDACArray(List<GpxDTODmae0recsgr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0recsgr[] gpxDACDmae0recsgrTmp = new GpxDACDmae0recsgr[dtos.size()];
        int i = 0;
        for ( GpxDTODmae0recsgr gpxDTODmae0recsgr : dtos ) {
            gpxDACDmae0recsgrTmp[i] = toDAC( gpxDTODmae0recsgr );
            i++;
        }

        return gpxDACDmae0recsgrTmp;
    }

    /**
     * Copies into a DAC the caller already holds instead of one from lookup, and returns that same
     * dac. When dto is null it returns null without touching dac. A non-null dto with a null dac
     * is dereferenced without a check.
     */
    @Override
    public GpxDACDmae0recsgr copyFieldsFromDtoToDac(GpxDTODmae0recsgr dto, GpxDACDmae0recsgr dac) throws WebException {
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
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The DTO's Dmae0 value is resolved to a GpxDACDmae0. The cast holds only if resolve
        // returns that type for that class argument.
        dac.setDmae0( (GpxDACDmae0) cdtMapper.resolve( dto.getDmae0(), GpxDACDmae0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmae0recsgr toDTO(GpxDACDmae0recsgr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmae0recsgr gpxDTODmae0recsgr = new GpxDTODmae0recsgr();
        // If resolveProxy yields a non-null DTO for the new instance and the source, that object
        // is returned unchanged and no fields are copied. Otherwise the new instance is filled
        // below.
        GpxDTODmae0recsgr target = (GpxDTODmae0recsgr) cdtMapper.resolveProxy( gpxDTODmae0recsgr, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmae0recsgr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmae0recsgr.setCRUD( dac.getCRUD() );
        gpxDTODmae0recsgr.setPkid( dac.getPkid() );
        gpxDTODmae0recsgr.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance method on cdtMapper, while the Dmae0
        // link below uses a static helper.
        gpxDTODmae0recsgr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmae0recsgr.setDataUpd( dac.getDataUpd() );
        gpxDTODmae0recsgr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmae0recsgr.setCountUpd( dac.getCountUpd() );
        gpxDTODmae0recsgr.setDmae0( CdtMapper.toCdtDTOPkLite( dac.getDmae0() ) );
        // This comes last, so resolveToString works on a DTO whose fields have all been set.
        CdtMapper.resolveToString( gpxDTODmae0recsgr, dac );

        return gpxDTODmae0recsgr;
    }

    @Override
    public GpxDACDmae0recsgr toDAC(GpxDTODmae0recsgr dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance is obtained from lookup and then written field by field, so lookup must
        // return a non-null instance. resolveFakeProxy follows before any setter, so the copies go
        // on top of whatever it leaves.
        GpxDACDmae0recsgr gpxDACDmae0recsgr = (GpxDACDmae0recsgr) cdtMapper.lookup( dto, GpxDACDmae0recsgr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmae0recsgr );
        gpxDACDmae0recsgr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmae0recsgr.setPkid( dto.getPkid() );
        gpxDACDmae0recsgr.setCRUD( dto.getCRUD() );
        gpxDACDmae0recsgr.setDataIns( dto.getDataIns() );
        gpxDACDmae0recsgr.setDataUpd( dto.getDataUpd() );
        gpxDACDmae0recsgr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmae0recsgr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This plain copy is not the last word: resolveCountUpd, after the Dmae0 setter, is the
        // final step before return.
        gpxDACDmae0recsgr.setCountUpd( dto.getCountUpd() );
        gpxDACDmae0recsgr.setDmae0( (GpxDACDmae0) cdtMapper.resolve( dto.getDmae0(), GpxDACDmae0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmae0recsgr );

        return gpxDACDmae0recsgr;
    }
}
