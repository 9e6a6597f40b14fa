/*
 * Converts GpxDACPersonatfrbp rows to GpxDTOPersonatfrbp and back, either one object or a whole
 * array or list at a time. Every batch method returns null for a null source, sizes its result to
 * the source, and hands each element to the single-object toDTO or toDAC, so the per-row rules
 * live in those two methods only. In the DAC-to-DTO direction each batch first calls
 * cdtMapper.loadUserLogCache with the empty result and the full source. The DTO-to-DAC path,
 * shared by toDAC and copyFieldsFromDtoToDac, runs resolveFakeProxy first, then the field copies,
 * and resolveCountUpd last.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfrbp;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxPersonatfrbpMapperImpl extends GpxPersonatfrbpMapper {

    /**
     * Both helpers are fetched once per instance through MapStruct's Mappers.getMapper and reused
     * by every method. cdtMapper handles proxies, user ids, relations and the user-log cache, and
     * msgMessagesMapper converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOPersonatfrbp[] toDTO(GpxDACPersonatfrbp[] dacs) throws WebException {
        // A null source gives null, but an empty array gives an empty array of length 0, so
        // callers must tell the two cases apart.
        if ( dacs == null ) {
            return null;
        }

        // The result has exactly the source length and keeps element order. For example, a source
        // of [a, null, b] becomes [A, null, B], because the single-object toDTO returns null for a
        // null element.
        GpxDTOPersonatfrbp[] gpxDTOPersonatfrbpTmp = new GpxDTOPersonatfrbp[dacs.length];
        // Called once per batch, before any element is mapped, so it runs ahead of the
        // toCdtDTOUserLog calls each element makes for its insert and update user.
        cdtMapper.loadUserLogCache( gpxDTOPersonatfrbpTmp, dacs );
        // The for-each loop gives no index, so i tracks the slot to fill and ends equal to
        // dacs.length.
        int i = 0;
        for ( GpxDACPersonatfrbp gpxDACPersonatfrbp : dacs ) {
            gpxDTOPersonatfrbpTmp[i] = toDTO( gpxDACPersonatfrbp );
            i++;
        }

        return gpxDTOPersonatfrbpTmp;
    }

    @Override
    public List<GpxDTOPersonatfrbp> toDTO(List<GpxDACPersonatfrbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersonatfrbp> list = new ArrayList<GpxDTOPersonatfrbp>( dacs.size() );
        // Same once-per-batch call as in the array overload, made here with the still-empty list;
        // elements are then appended in source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersonatfrbp gpxDACPersonatfrbp : dacs ) {
            list.add( toDTO( gpxDACPersonatfrbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPersonatfrbp> toDTOList(GpxDACPersonatfrbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersonatfrbp> list = new ArrayList<GpxDTOPersonatfrbp>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersonatfrbp gpxDACPersonatfrbp : dacs ) {
            list.add( toDTO( gpxDACPersonatfrbp ) );
        }

        return list;
    }

    @Override
    public GpxDTOPersonatfrbp[] toDTOArray(List<GpxDACPersonatfrbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersonatfrbp[] gpxDTOPersonatfrbpTmp = new GpxDTOPersonatfrbp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOPersonatfrbpTmp, dacs );
        int i = 0;
        for ( GpxDACPersonatfrbp gpxDACPersonatfrbp : dacs ) {
            gpxDTOPersonatfrbpTmp[i] = toDTO( gpxDACPersonatfrbp );
            i++;
        }

        return gpxDTOPersonatfrbpTmp;
    }

    @Override
    public GpxDACPersonatfrbp[] toDAC(GpxDTOPersonatfrbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches make no loadUserLogCache call. Each element goes straight to toDAC,
        // which obtains its own target through cdtMapper.lookup.
        GpxDACPersonatfrbp[] gpxDACPersonatfrbpTmp = new GpxDACPersonatfrbp[dtos.length];
        int i = 0;
        for ( GpxDTOPersonatfrbp gpxDTOPersonatfrbp : dtos ) {
            gpxDACPersonatfrbpTmp[i] = toDAC( gpxDTOPersonatfrbp );
            i++;
        }

        return gpxDACPersonatfrbpTmp;
    }

    @Override
    public List<GpxDACPersonatfrbp> toDAC(List<GpxDTOPersonatfrbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPersonatfrbp> list = new ArrayList<GpxDACPersonatfrbp>( dtos.size() );
        for ( GpxDTOPersonatfrbp gpxDTOPersonatfrbp : dtos ) {
            list.add( toDAC( gpxDTOPersonatfrbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPersonatfrbp> toDACList(GpxDTOPersonatfrbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACPersonatfrbp> list = new ArrayList<GpxDACPersonatfrbp>( dtos.length );
        for ( GpxDTOPersonatfrbp gpxDTOPersonatfrbp : dtos ) {
            list.add( toDAC( gpxDTOPersonatfrbp ) );
        }

        return list;
    }

    @Override
    public GpxDACPersonatfrbp[] toDACArray(List<GpxDTOPersonatfrbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACPersonatfrbp[] gpxDACPersonatfrbpTmp = new GpxDACPersonatfrbp[dtos.size()];
        int i = 0;
        for ( GpxDTOPersonatfrbp gpxDTOPersonatfrbp : dtos ) {
            gpxDACPersonatfrbpTmp[i] = toDAC( gpxDTOPersonatfrbp );
            i++;
        }

        return gpxDACPersonatfrbpTmp;
    }

    @Override
    public GpxDACPersonatfrbp copyFieldsFromDtoToDac(GpxDTOPersonatfrbp dto, GpxDACPersonatfrbp dac) throws WebException {
        // When dto is non-null, dac must also be non-null, because resolveFakeProxy receives it
        // and its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after resolveFakeProxy, so the copies below overwrite any of these fields that call
        // set on dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids are a DTO value on one side and a Long on the other; cdtMapper.resolve turns
        // the DTO value back into a Long.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The person relation is rebuilt from its DTO reference by cdtMapper.resolve and cast to
        // GpxDACPersonabp. A result of any other type fails here with a ClassCastException.
        dac.setPersona( (GpxDACPersonabp) cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
        dac.setFlgIscrante29493( dto.getFlgIscrante29493() );
        dac.setDtaSceltadesttfr( dto.getDtaSceltadesttfr() );
        dac.setCodSceltadesttfr( dto.getCodSceltadesttfr() );
        dac.setFlgDestfondosucc( dto.getFlgDestfondosucc() );
        dac.setDtaDestfondosucc( dto.getDtaDestfondosucc() );
        dac.setFlg1occupaz( dto.getFlg1occupaz() );
        dac.setCodModelscelta( dto.getCodModelscelta() );
        dac.setCodDestfrresiduo( dto.getCodDestfrresiduo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the very dac it was given. resolveCountUpd ran after every copy, so nothing
        // above can overwrite what it set.
        return dac;
    }

    @Override
    public GpxDTOPersonatfrbp toDTO(GpxDACPersonatfrbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonatfrbp gpxDTOPersonatfrbp = new GpxDTOPersonatfrbp();
        // A fresh DTO and the source go to resolveProxy. A non-null result is returned as is, and
        // none of the field copies below run for it.
        GpxDTOPersonatfrbp target = (GpxDTOPersonatfrbp) cdtMapper.resolveProxy( gpxDTOPersonatfrbp, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy gave null, so the fresh DTO built above is the one that
        // gets filled and returned.
        gpxDTOPersonatfrbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersonatfrbp.setCRUD( dac.getCRUD() );
        gpxDTOPersonatfrbp.setPkid( dac.getPkid() );
        gpxDTOPersonatfrbp.setDataIns( dac.getDataIns() );
        // The Long user ids become DTO user-log values here; in batch calls loadUserLogCache has
        // already run for the whole source.
        gpxDTOPersonatfrbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersonatfrbp.setDataUpd( dac.getDataUpd() );
        gpxDTOPersonatfrbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersonatfrbp.setCountUpd( dac.getCountUpd() );
        // The person relation is reduced to a lite value by the static CdtMapper.toCdtDTOPkLite
        // rather than mapped in full, so no person mapper is invoked.
        gpxDTOPersonatfrbp.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOPersonatfrbp.setFlgIscrante29493( dac.getFlgIscrante29493() );
        gpxDTOPersonatfrbp.setDtaSceltadesttfr( dac.getDtaSceltadesttfr() );
        gpxDTOPersonatfrbp.setCodSceltadesttfr( dac.getCodSceltadesttfr() );
        gpxDTOPersonatfrbp.setFlgDestfondosucc( dac.getFlgDestfondosucc() );
        gpxDTOPersonatfrbp.setDtaDestfondosucc( dac.getDtaDestfondosucc() );
        gpxDTOPersonatfrbp.setFlg1occupaz( dac.getFlg1occupaz() );
        gpxDTOPersonatfrbp.setCodModelscelta( dac.getCodModelscelta() );
        gpxDTOPersonatfrbp.setCodDestfrresiduo( dac.getCodDestfrresiduo() );
        // Runs last, once the DTO holds every copied field, and receives both the filled DTO and
        // the source DAC.
        CdtMapper.resolveToString( gpxDTOPersonatfrbp, dac );

        return gpxDTOPersonatfrbp;
    }

    @Override
    public GpxDACPersonatfrbp toDAC(GpxDTOPersonatfrbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup, given the dto and the DAC class, instead of
        // being created with new. Every setter below writes into that object, so lookup must
        // return a non-null instance, and the cast fails if it returns another type.
        GpxDACPersonatfrbp gpxDACPersonatfrbp = (GpxDACPersonatfrbp) cdtMapper.lookup( dto, GpxDACPersonatfrbp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACPersonatfrbp );
        gpxDACPersonatfrbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersonatfrbp.setPkid( dto.getPkid() );
        gpxDACPersonatfrbp.setCRUD( dto.getCRUD() );
        gpxDACPersonatfrbp.setDataIns( dto.getDataIns() );
        gpxDACPersonatfrbp.setDataUpd( dto.getDataUpd() );
        gpxDACPersonatfrbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersonatfrbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersonatfrbp.setCountUpd( dto.getCountUpd() );
        gpxDACPersonatfrbp.setPersona( (GpxDACPersonabp) cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
        gpxDACPersonatfrbp.setFlgIscrante29493( dto.getFlgIscrante29493() );
        gpxDACPersonatfrbp.setDtaSceltadesttfr( dto.getDtaSceltadesttfr() );
        gpxDACPersonatfrbp.setCodSceltadesttfr( dto.getCodSceltadesttfr() );
        gpxDACPersonatfrbp.setFlgDestfondosucc( dto.getFlgDestfondosucc() );
        gpxDACPersonatfrbp.setDtaDestfondosucc( dto.getDtaDestfondosucc() );
        gpxDACPersonatfrbp.setFlg1occupaz( dto.getFlg1occupaz() );
        gpxDACPersonatfrbp.setCodModelscelta( dto.getCodModelscelta() );
        gpxDACPersonatfrbp.setCodDestfrresiduo( dto.getCodDestfrresiduo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACPersonatfrbp );

        // Returns the object lookup supplied, now carrying the copied fields and whatever
        // resolveCountUpd set last.
        return gpxDACPersonatfrbp;
    }
}
