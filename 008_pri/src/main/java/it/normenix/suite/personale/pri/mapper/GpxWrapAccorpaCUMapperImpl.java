/*
 * Converts GpxDACWrapAccorpaCU to GpxDTOWrapAccorpaCU and back, one at a time or in arrays and
 * lists, with null inputs giving null and collections keeping size and order. Each array or list
 * method sizes its result from the input and passes every element to the single-item toDTO or
 * toDAC, so a null element comes out as null at the same index. Toward the DTO, collection runs
 * call the shared cdtMapper's loadUserLogCache before converting any item, and toDTO first lets
 * resolveProxy supply the whole result. Toward the DAC, toDAC takes its target from lookup and
 * copyFieldsFromDtoToDac writes into one the caller supplies; both apply resolveFakeProxy first
 * and resolveCountUpd last around the same field copies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapAccorpaCU;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACWrapAccorpaCU;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxWrapAccorpaCUMapperImpl extends GpxWrapAccorpaCUMapper {

    /**
     * Per-instance and taken from MapStruct's factory; it serves the cache loading, proxy
     * handling, lookup and reference resolution of every method in this class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer when filling a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOWrapAccorpaCU[] toDTO(GpxDACWrapAccorpaCU[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOWrapAccorpaCU[] gpxDTOWrapAccorpaCUTmp = new GpxDTOWrapAccorpaCU[dacs.length];
        // The cache call sees the empty result array and all sources before the loop, so each
        // toCdtDTOUserLog call inside toDTO comes after it.
        cdtMapper.loadUserLogCache( gpxDTOWrapAccorpaCUTmp, dacs );
        int i = 0;
        for ( GpxDACWrapAccorpaCU gpxDACWrapAccorpaCU : dacs ) {
            // A null source element gives a null DTO at the same index, because toDTO returns null
            // for it.
            gpxDTOWrapAccorpaCUTmp[i] = toDTO( gpxDACWrapAccorpaCU );
            i++;
        }

        return gpxDTOWrapAccorpaCUTmp;
    }

    @Override
    public List<GpxDTOWrapAccorpaCU> toDTO(List<GpxDACWrapAccorpaCU> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOWrapAccorpaCU> list = new ArrayList<GpxDTOWrapAccorpaCU>( dacs.size() );
        // Same order as the array variant: user-log preparation on the still-empty list, then one
        // add per source element.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACWrapAccorpaCU gpxDACWrapAccorpaCU : dacs ) {
            list.add( toDTO( gpxDACWrapAccorpaCU ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOWrapAccorpaCU> toDTOList(GpxDACWrapAccorpaCU[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOWrapAccorpaCU> list = new ArrayList<GpxDTOWrapAccorpaCU>( dacs.length );
        // The list is sized from the array length, and the cache is loaded before any element is
        // added.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACWrapAccorpaCU gpxDACWrapAccorpaCU : dacs ) {
            list.add( toDTO( gpxDACWrapAccorpaCU ) );
        }

        return list;
    }

    @Override
    public GpxDTOWrapAccorpaCU[] toDTOArray(List<GpxDACWrapAccorpaCU> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOWrapAccorpaCU[] gpxDTOWrapAccorpaCUTmp = new GpxDTOWrapAccorpaCU[dacs.size()];
        // The array length equals dacs.size(), so the index i never passes its end while the
        // for-each runs.
        cdtMapper.loadUserLogCache( gpxDTOWrapAccorpaCUTmp, dacs );
        int i = 0;
        for ( GpxDACWrapAccorpaCU gpxDACWrapAccorpaCU : dacs ) {
            gpxDTOWrapAccorpaCUTmp[i] = toDTO( gpxDACWrapAccorpaCU );
            i++;
        }

        return gpxDTOWrapAccorpaCUTmp;
    }

    @Override
    public GpxDACWrapAccorpaCU[] toDAC(GpxDTOWrapAccorpaCU[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC collections skip loadUserLogCache; user ids are resolved per item by
        // cdtMapper.resolve inside toDAC.
        GpxDACWrapAccorpaCU[] gpxDACWrapAccorpaCUTmp = new GpxDACWrapAccorpaCU[dtos.length];
        int i = 0;
        for ( GpxDTOWrapAccorpaCU gpxDTOWrapAccorpaCU : dtos ) {
            gpxDACWrapAccorpaCUTmp[i] = toDAC( gpxDTOWrapAccorpaCU );
            i++;
        }

        return gpxDACWrapAccorpaCUTmp;
    }

    @Override
    public List<GpxDACWrapAccorpaCU> toDAC(List<GpxDTOWrapAccorpaCU> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACWrapAccorpaCU> list = new ArrayList<GpxDACWrapAccorpaCU>( dtos.size() );
        for ( GpxDTOWrapAccorpaCU gpxDTOWrapAccorpaCU : dtos ) {
            list.add( toDAC( gpxDTOWrapAccorpaCU ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapAccorpaCU> toDACList(GpxDTOWrapAccorpaCU[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACWrapAccorpaCU> list = new ArrayList<GpxDACWrapAccorpaCU>( dtos.length );
        for ( GpxDTOWrapAccorpaCU gpxDTOWrapAccorpaCU : dtos ) {
            list.add( toDAC( gpxDTOWrapAccorpaCU ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapAccorpaCU[] toDACArray(List<GpxDTOWrapAccorpaCU> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACWrapAccorpaCU[] gpxDACWrapAccorpaCUTmp = new GpxDACWrapAccorpaCU[dtos.size()];
        int i = 0;
        for ( GpxDTOWrapAccorpaCU gpxDTOWrapAccorpaCU : dtos ) {
            gpxDACWrapAccorpaCUTmp[i] = toDAC( gpxDTOWrapAccorpaCU );
            i++;
        }

        return gpxDACWrapAccorpaCUTmp;
    }

    @Override
    public GpxDACWrapAccorpaCU copyFieldsFromDtoToDac(GpxDTOWrapAccorpaCU dto, GpxDACWrapAccorpaCU dac) throws WebException {
        // A null dto gives null, not the dac passed in, so callers that use the result must handle
        // null.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Each property below is passed to its setter unconditionally, nulls included, so the
        // DTO's values are offered for every one of these fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class turns the DTO's user-log objects back into ids, the reverse of
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // persona is resolved with GpxDACPersona as the target type; the cast narrows resolve's
        // result to what setPersona takes.
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setCfs001( dto.getCfs001() );
        dac.setDes002( dto.getDes002() );
        dac.setDes003( dto.getDes003() );
        dac.setQtaCu( dto.getQtaCu() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOWrapAccorpaCU toDTO(GpxDACWrapAccorpaCU dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOWrapAccorpaCU gpxDTOWrapAccorpaCU = new GpxDTOWrapAccorpaCU();
        // When resolveProxy returns non-null, that object is returned and none of the field copies
        // below run.
        GpxDTOWrapAccorpaCU target = (GpxDTOWrapAccorpaCU) cdtMapper.resolveProxy( gpxDTOWrapAccorpaCU, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOWrapAccorpaCU.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOWrapAccorpaCU.setCRUD( dac.getCRUD() );
        gpxDTOWrapAccorpaCU.setPkid( dac.getPkid() );
        gpxDTOWrapAccorpaCU.setDataIns( dac.getDataIns() );
        // Audit user ids use the instance method toCdtDTOUserLog, which the collection methods
        // prepare for with loadUserLogCache.
        gpxDTOWrapAccorpaCU.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOWrapAccorpaCU.setDataUpd( dac.getDataUpd() );
        gpxDTOWrapAccorpaCU.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOWrapAccorpaCU.setCountUpd( dac.getCountUpd() );
        // persona goes through the static toCdtDTOPkLite, while the audit user ids above go
        // through the cdtMapper instance.
        gpxDTOWrapAccorpaCU.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOWrapAccorpaCU.setCfs001( dac.getCfs001() );
        gpxDTOWrapAccorpaCU.setDes002( dac.getDes002() );
        gpxDTOWrapAccorpaCU.setDes003( dac.getDes003() );
        gpxDTOWrapAccorpaCU.setQtaCu( dac.getQtaCu() );
        // resolveToString comes after every setter, so it sees the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOWrapAccorpaCU, dac );

        return gpxDTOWrapAccorpaCU;
    }

    @Override
    public GpxDACWrapAccorpaCU toDAC(GpxDTOWrapAccorpaCU dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is taken from lookup keyed on the DTO and used straight away, so this method
        // depends on lookup returning an instance.
        GpxDACWrapAccorpaCU gpxDACWrapAccorpaCU = (GpxDACWrapAccorpaCU) cdtMapper.lookup( dto, GpxDACWrapAccorpaCU.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACWrapAccorpaCU );
        gpxDACWrapAccorpaCU.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapAccorpaCU.setPkid( dto.getPkid() );
        gpxDACWrapAccorpaCU.setCRUD( dto.getCRUD() );
        gpxDACWrapAccorpaCU.setDataIns( dto.getDataIns() );
        gpxDACWrapAccorpaCU.setDataUpd( dto.getDataUpd() );
        gpxDACWrapAccorpaCU.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapAccorpaCU.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here, and resolveCountUpd then runs after all setters, so whatever it
        // writes is not replaced by these plain copies.
        gpxDACWrapAccorpaCU.setCountUpd( dto.getCountUpd() );
        // Mirrors the persona step of copyFieldsFromDtoToDac, so the two DTO-to-DAC paths fill the
        // same properties in the same way.
        gpxDACWrapAccorpaCU.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACWrapAccorpaCU.setCfs001( dto.getCfs001() );
        gpxDACWrapAccorpaCU.setDes002( dto.getDes002() );
        gpxDACWrapAccorpaCU.setDes003( dto.getDes003() );
        gpxDACWrapAccorpaCU.setQtaCu( dto.getQtaCu() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACWrapAccorpaCU );

        return gpxDACWrapAccorpaCU;
    }
}
