/*
 * Converts DAC and DTO forms of a personnel severance-fund record, for single objects, arrays and
 * lists. Its single-object methods add steps that the sibling mappers lack. toDTO ends with
 * CdtMapper.resolveToString. toDAC starts from an object obtained through cdtMapper.lookup rather
 * than a constructor. Both DTO-to-DAC paths call resolveFakeProxy before the field copies and
 * resolveCountUpd after them. The batch methods return null for a null container, keep the length
 * and the null positions, and run loadUserLogCache once before a DAC-to-DTO loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxPersonatfrMapperImpl extends GpxPersonatfrMapper {

    /**
     * These helpers come per instance from MapStruct's Mappers factory. They are the only state
     * the methods share.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The batch methods sit above the single-object toDTO and toDAC, which appear further down.
     * Each element still goes through them, so their extra steps apply inside batches too.
     */
    @Override
    public GpxDTOPersonatfr[] toDTO(GpxDACPersonatfr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersonatfr[] gpxDTOPersonatfrTmp = new GpxDTOPersonatfr[dacs.length];
        // This call runs once for the whole batch, before the loop, so it comes before every
        // per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( gpxDTOPersonatfrTmp, dacs );
        // Example: 3 rows with index 0 null give a result of length 3 with slot 0 null and slots 1
        // and 2 converted.
        int i = 0;
        for ( GpxDACPersonatfr gpxDACPersonatfr : dacs ) {
            gpxDTOPersonatfrTmp[i] = toDTO( gpxDACPersonatfr );
            i++;
        }

        return gpxDTOPersonatfrTmp;
    }

    @Override
    public List<GpxDTOPersonatfr> toDTO(List<GpxDACPersonatfr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized but starts empty, and gets one add per source element.
        List<GpxDTOPersonatfr> list = new ArrayList<GpxDTOPersonatfr>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersonatfr gpxDACPersonatfr : dacs ) {
            list.add( toDTO( gpxDACPersonatfr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPersonatfr> toDTOList(GpxDACPersonatfr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Takes an array and returns a list. The cache step comes first, then one toDTO call per
        // element.
        List<GpxDTOPersonatfr> list = new ArrayList<GpxDTOPersonatfr>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersonatfr gpxDACPersonatfr : dacs ) {
            list.add( toDTO( gpxDACPersonatfr ) );
        }

        return list;
    }

    @Override
    public GpxDTOPersonatfr[] toDTOArray(List<GpxDACPersonatfr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Takes a list and returns an array, with the cache step first and slots filled in
        // iteration order.
        GpxDTOPersonatfr[] gpxDTOPersonatfrTmp = new GpxDTOPersonatfr[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOPersonatfrTmp, dacs );
        int i = 0;
        for ( GpxDACPersonatfr gpxDACPersonatfr : dacs ) {
            gpxDTOPersonatfrTmp[i] = toDTO( gpxDACPersonatfr );
            i++;
        }

        return gpxDTOPersonatfrTmp;
    }

    @Override
    public GpxDACPersonatfr[] toDAC(GpxDTOPersonatfr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DTO-to-DAC batches skip loadUserLogCache. Each element goes through toDAC, so every
        // element gets its own lookup and the pre-copy and post-copy steps.
        GpxDACPersonatfr[] gpxDACPersonatfrTmp = new GpxDACPersonatfr[dtos.length];
        int i = 0;
        for ( GpxDTOPersonatfr gpxDTOPersonatfr : dtos ) {
            gpxDACPersonatfrTmp[i] = toDAC( gpxDTOPersonatfr );
            i++;
        }

        return gpxDACPersonatfrTmp;
    }

    @Override
    public List<GpxDACPersonatfr> toDAC(List<GpxDTOPersonatfr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Takes a list and returns a list, with one toDAC call per element.
        List<GpxDACPersonatfr> list = new ArrayList<GpxDACPersonatfr>( dtos.size() );
        for ( GpxDTOPersonatfr gpxDTOPersonatfr : dtos ) {
            list.add( toDAC( gpxDTOPersonatfr ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPersonatfr> toDACList(GpxDTOPersonatfr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Takes an array and returns a list, with one toDAC call per element.
        List<GpxDACPersonatfr> list = new ArrayList<GpxDACPersonatfr>( dtos.length );
        for ( GpxDTOPersonatfr gpxDTOPersonatfr : dtos ) {
            list.add( toDAC( gpxDTOPersonatfr ) );
        }

        return list;
    }

    @Override
    public GpxDACPersonatfr[] toDACArray(List<GpxDTOPersonatfr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Takes a list and returns an array, filled by position.
        GpxDACPersonatfr[] gpxDACPersonatfrTmp = new GpxDACPersonatfr[dtos.size()];
        int i = 0;
        for ( GpxDTOPersonatfr gpxDTOPersonatfr : dtos ) {
            gpxDACPersonatfrTmp[i] = toDAC( gpxDTOPersonatfr );
            i++;
        }

        return gpxDACPersonatfrTmp;
    }

    @Override
    public GpxDACPersonatfr copyFieldsFromDtoToDac(GpxDTOPersonatfr dto, GpxDACPersonatfr dac) throws WebException {
        // When dto is non-null, dac must be non-null. resolveFakeProxy runs before any setter, so
        // the setters below overwrite whatever it leaves in the listed fields.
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
        // The cast states that the resolved reference is a GpxDACPersona, the inverse of the
        // CdtDTOPkLite built in toDTO.
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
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

        // resolveCountUpd runs after setCountUpd, so whatever it sets on dac comes last. Moving it
        // above the copies would let them overwrite it. The same dac is returned.
        return dac;
    }

    @Override
    public GpxDTOPersonatfr toDTO(GpxDACPersonatfr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonatfr gpxDTOPersonatfr = new GpxDTOPersonatfr();
        // If resolveProxy returns a non-null object, that object is returned as is and none of the
        // copies run, not even resolveToString.
        GpxDTOPersonatfr target = (GpxDTOPersonatfr) cdtMapper.resolveProxy( gpxDTOPersonatfr, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersonatfr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersonatfr.setCRUD( dac.getCRUD() );
        gpxDTOPersonatfr.setPkid( dac.getPkid() );
        gpxDTOPersonatfr.setDataIns( dac.getDataIns() );
        gpxDTOPersonatfr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersonatfr.setDataUpd( dac.getDataUpd() );
        gpxDTOPersonatfr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersonatfr.setCountUpd( dac.getCountUpd() );
        // Persona leaves as a key-only reference. The other fields are copied by value.
        gpxDTOPersonatfr.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOPersonatfr.setFlgIscrante29493( dac.getFlgIscrante29493() );
        gpxDTOPersonatfr.setDtaSceltadesttfr( dac.getDtaSceltadesttfr() );
        gpxDTOPersonatfr.setCodSceltadesttfr( dac.getCodSceltadesttfr() );
        gpxDTOPersonatfr.setFlgDestfondosucc( dac.getFlgDestfondosucc() );
        gpxDTOPersonatfr.setDtaDestfondosucc( dac.getDtaDestfondosucc() );
        gpxDTOPersonatfr.setFlg1occupaz( dac.getFlg1occupaz() );
        gpxDTOPersonatfr.setCodModelscelta( dac.getCodModelscelta() );
        gpxDTOPersonatfr.setCodDestfrresiduo( dac.getCodDestfrresiduo() );
        // resolveToString is placed after every setter, so it sees the fully filled DTO together
        // with its source.
        CdtMapper.resolveToString( gpxDTOPersonatfr, dac );

        return gpxDTOPersonatfr;
    }

    @Override
    public GpxDACPersonatfr toDAC(GpxDTOPersonatfr dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The starting DAC comes from cdtMapper.lookup, not from a constructor. The setters below
        // replace every listed field, and any field not listed keeps the value lookup gave it. The
        // next line dereferences the result, so lookup must not return null here.
        GpxDACPersonatfr gpxDACPersonatfr = (GpxDACPersonatfr) cdtMapper.lookup( dto, GpxDACPersonatfr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACPersonatfr );
        gpxDACPersonatfr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersonatfr.setPkid( dto.getPkid() );
        gpxDACPersonatfr.setCRUD( dto.getCRUD() );
        gpxDACPersonatfr.setDataIns( dto.getDataIns() );
        gpxDACPersonatfr.setDataUpd( dto.getDataUpd() );
        gpxDACPersonatfr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersonatfr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersonatfr.setCountUpd( dto.getCountUpd() );
        // The user ids come back as Long and persona as a GpxDACPersona, each chosen by the class
        // argument to resolve.
        gpxDACPersonatfr.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACPersonatfr.setFlgIscrante29493( dto.getFlgIscrante29493() );
        gpxDACPersonatfr.setDtaSceltadesttfr( dto.getDtaSceltadesttfr() );
        gpxDACPersonatfr.setCodSceltadesttfr( dto.getCodSceltadesttfr() );
        gpxDACPersonatfr.setFlgDestfondosucc( dto.getFlgDestfondosucc() );
        gpxDACPersonatfr.setDtaDestfondosucc( dto.getDtaDestfondosucc() );
        gpxDACPersonatfr.setFlg1occupaz( dto.getFlg1occupaz() );
        gpxDACPersonatfr.setCodModelscelta( dto.getCodModelscelta() );
        gpxDACPersonatfr.setCodDestfrresiduo( dto.getCodDestfrresiduo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACPersonatfr );

        // Like copyFieldsFromDtoToDac, this method ends with resolveCountUpd after all the field
        // copies, so both DTO-to-DAC paths leave countUpd handled the same way.
        return gpxDACPersonatfr;
    }
}
