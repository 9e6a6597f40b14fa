/*
 * Converts header records between StcDACAttiTestata and StcDTOAttiTestata in both directions, for
 * single objects, arrays and lists. The collection methods size their result from the input and
 * hand each element to the single-object toDTO or toDAC. The field rules therefore sit in those
 * two methods and in copyFieldsFromDtoToDac, which writes the same fields as toDAC. Toward the
 * DTO, a non-null answer from cdtMapper.resolveProxy skips the field copy, and the DTO collection
 * methods call cdtMapper.loadUserLogCache before their loop. Caso and tipoAtto travel as pk-lite
 * references, while the four municipality fields go through terComuniMapper in both directions.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiTestata and StcDTOAttiTestata. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcAttiTestataLocalMapperImpl extends StcAttiTestataLocalMapper {

    /**
     * Three helper mappers are obtained from the MapStruct factory and shared by every method.
     * cdtMapper handles proxies, user ids and pk-lite relations, msgMessagesMapper handles the
     * message container, and terComuniMapper handles the four municipality fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final TerComuniMapper terComuniMapper = Mappers.getMapper( TerComuniMapper.class );

    @Override
    public StcDTOAttiTestata toDTO(StcDACAttiTestata dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiTestata stcDTOAttiTestata = new StcDTOAttiTestata();
        // A non-null result from resolveProxy is returned directly, and no field below is copied.
        // Only when it returns null is the fresh DTO populated from dac.
        StcDTOAttiTestata target = cdtMapper.resolveProxy( stcDTOAttiTestata , dac );
        if ( target != null ) {
            return target;
        }

        // The fields from numero through flgAnnullato are copied unchanged. Only messages, the
        // user ids, caso, tipoAtto and the municipalities are transformed.
        stcDTOAttiTestata.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiTestata.setCRUD( dac.getCRUD() );
        stcDTOAttiTestata.setPkid( dac.getPkid() );
        stcDTOAttiTestata.setDataIns( dac.getDataIns() );
        // The insert and update user ids are converted with toCdtDTOUserLog. The reverse methods
        // turn them back with resolve(..., Long.class).
        stcDTOAttiTestata.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiTestata.setDataUpd( dac.getDataUpd() );
        stcDTOAttiTestata.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiTestata.setCountUpd( dac.getCountUpd() );
        stcDTOAttiTestata.setNumero( dac.getNumero() );
        stcDTOAttiTestata.setCodMnemoRegistro( dac.getCodMnemoRegistro() );
        stcDTOAttiTestata.setAnno( dac.getAnno() );
        stcDTOAttiTestata.setParte( dac.getParte() );
        stcDTOAttiTestata.setSerie( dac.getSerie() );
        stcDTOAttiTestata.setIdSubSerie( dac.getIdSubSerie() );
        stcDTOAttiTestata.setVolume( dac.getVolume() );
        stcDTOAttiTestata.setTomo( dac.getTomo() );
        stcDTOAttiTestata.setUfficio( dac.getUfficio() );
        stcDTOAttiTestata.setDataReg( dac.getDataReg() );
        stcDTOAttiTestata.setFlgStato( dac.getFlgStato() );
        stcDTOAttiTestata.setFlgEvento( dac.getFlgEvento() );
        stcDTOAttiTestata.setFlgNatoMorto( dac.getFlgNatoMorto() );
        stcDTOAttiTestata.setCodLogica( dac.getCodLogica() );
        stcDTOAttiTestata.setDescrizione( dac.getDescrizione() );
        stcDTOAttiTestata.setFlgTestoLibero( dac.getFlgTestoLibero() );
        stcDTOAttiTestata.setFlgDaBonificare( dac.getFlgDaBonificare() );
        stcDTOAttiTestata.setFlgTrasco( dac.getFlgTrasco() );
        stcDTOAttiTestata.setFlgGemello( dac.getFlgGemello() );
        stcDTOAttiTestata.setFlgLegittimo( dac.getFlgLegittimo() );
        stcDTOAttiTestata.setFlgMortePresunta( dac.getFlgMortePresunta() );
        stcDTOAttiTestata.setFlgMorteViolenta( dac.getFlgMorteViolenta() );
        stcDTOAttiTestata.setFlgSeparazione( dac.getFlgSeparazione() );
        stcDTOAttiTestata.setFlgAnnullato( dac.getFlgAnnullato() );
        // Caso and tipoAtto are reduced by the static toCdtDTOPkLite. toDAC and
        // copyFieldsFromDtoToDac resolve them back to StcDACCasi and StcDACTipiAtto.
        stcDTOAttiTestata.setCaso( CdtMapper.toCdtDTOPkLite( dac.getCaso() ) );
        stcDTOAttiTestata.setTipoAtto( CdtMapper.toCdtDTOPkLite( dac.getTipoAtto() ) );
        // Unlike caso and tipoAtto, each municipality is handed to terComuniMapper.toDTO, so its
        // form on the DTO side is decided by that mapper. The four calls are independent of each
        // other.
        stcDTOAttiTestata.setStComune( terComuniMapper.toDTO( dac.getStComune() ) );
        stcDTOAttiTestata.setStComuneOri( terComuniMapper.toDTO( dac.getStComuneOri() ) );
        stcDTOAttiTestata.setStComuneTra( terComuniMapper.toDTO( dac.getStComuneTra() ) );
        stcDTOAttiTestata.setStComuneTra2( terComuniMapper.toDTO( dac.getStComuneTra2() ) );

        return stcDTOAttiTestata;
    }

    @Override
    public StcDTOAttiTestata[] toDTO(StcDACAttiTestata[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiTestata[] stcDTOAttiTestataTmp = new StcDTOAttiTestata[ dac.length ];
        // loadUserLogCache is called once, with the empty target array and the whole source,
        // before any element is converted by toDTO.
        cdtMapper.loadUserLogCache( stcDTOAttiTestataTmp , dac );

        int i = 0;
        for ( StcDACAttiTestata stcDACAttiTestata : dac ) {
            // i moves with the for-each, so result slot k corresponds to dac element k. A null
            // element yields a null slot, so [a, null] gives [A, null].
            stcDTOAttiTestataTmp[ i ] = toDTO( stcDACAttiTestata );
            i++;
        }

        return stcDTOAttiTestataTmp;
    }

    @Override
    public List<StcDTOAttiTestata> toDTO(List<StcDACAttiTestata> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiTestata> list = new ArrayList<StcDTOAttiTestata>( dac.size() );
        // The cache call comes before the loop here too. The list grows by add, so an empty input
        // returns an empty list.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiTestata stcDACAttiTestata : dac ) {
            list.add( toDTO( stcDACAttiTestata ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiTestata> toDTOList(StcDACAttiTestata[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiTestata> list = new ArrayList<StcDTOAttiTestata>( dac.length );
        // This is the same cache-then-loop sequence, starting from an array and producing a list
        // of equal length.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiTestata stcDACAttiTestata : dac ) {
            list.add( toDTO( stcDACAttiTestata ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiTestata[] toDTOArray(List<StcDACAttiTestata> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiTestata[] stcDTOAttiTestataTmp = new StcDTOAttiTestata[ dac.size() ];
        // The array is sized from dac.size() and filled by index in the list's iteration order,
        // after the cache call.
        cdtMapper.loadUserLogCache( stcDTOAttiTestataTmp , dac );

        int i = 0;
        for ( StcDACAttiTestata stcDACAttiTestata : dac ) {
            stcDTOAttiTestataTmp[ i ] = toDTO( stcDACAttiTestata );
            i++;
        }

        return stcDTOAttiTestataTmp;
    }

    @Override
    public StcDACAttiTestata toDAC(StcDTOAttiTestata dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No proxy check is made when going to the DAC. A new object is always created, and all
        // fields are written from the dto, including pkid, CRUD and countUpd.
        StcDACAttiTestata stcDACAttiTestata = new StcDACAttiTestata();

        stcDACAttiTestata.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiTestata.setPkid( dto.getPkid() );
        stcDACAttiTestata.setCRUD( dto.getCRUD() );
        stcDACAttiTestata.setDataIns( dto.getDataIns() );
        stcDACAttiTestata.setDataUpd( dto.getDataUpd() );
        // The user ids come back as Long values through resolve, reversing toCdtDTOUserLog in
        // toDTO.
        stcDACAttiTestata.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiTestata.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiTestata.setCountUpd( dto.getCountUpd() );
        stcDACAttiTestata.setNumero( dto.getNumero() );
        stcDACAttiTestata.setCodMnemoRegistro( dto.getCodMnemoRegistro() );
        stcDACAttiTestata.setAnno( dto.getAnno() );
        stcDACAttiTestata.setParte( dto.getParte() );
        stcDACAttiTestata.setSerie( dto.getSerie() );
        stcDACAttiTestata.setIdSubSerie( dto.getIdSubSerie() );
        stcDACAttiTestata.setVolume( dto.getVolume() );
        stcDACAttiTestata.setTomo( dto.getTomo() );
        stcDACAttiTestata.setUfficio( dto.getUfficio() );
        stcDACAttiTestata.setDataReg( dto.getDataReg() );
        stcDACAttiTestata.setFlgStato( dto.getFlgStato() );
        stcDACAttiTestata.setFlgEvento( dto.getFlgEvento() );
        stcDACAttiTestata.setFlgNatoMorto( dto.getFlgNatoMorto() );
        stcDACAttiTestata.setCodLogica( dto.getCodLogica() );
        stcDACAttiTestata.setDescrizione( dto.getDescrizione() );
        stcDACAttiTestata.setFlgTestoLibero( dto.getFlgTestoLibero() );
        stcDACAttiTestata.setFlgDaBonificare( dto.getFlgDaBonificare() );
        stcDACAttiTestata.setFlgTrasco( dto.getFlgTrasco() );
        stcDACAttiTestata.setFlgGemello( dto.getFlgGemello() );
        stcDACAttiTestata.setFlgLegittimo( dto.getFlgLegittimo() );
        stcDACAttiTestata.setFlgMortePresunta( dto.getFlgMortePresunta() );
        stcDACAttiTestata.setFlgMorteViolenta( dto.getFlgMorteViolenta() );
        stcDACAttiTestata.setFlgSeparazione( dto.getFlgSeparazione() );
        stcDACAttiTestata.setFlgAnnullato( dto.getFlgAnnullato() );
        // The pk-lite references are resolved into StcDACCasi and StcDACTipiAtto objects.
        // copyFieldsFromDtoToDac repeats these calls, and the two must stay in step.
        stcDACAttiTestata.setCaso( cdtMapper.resolve( dto.getCaso(), StcDACCasi.class ) );
        stcDACAttiTestata.setTipoAtto( cdtMapper.resolve( dto.getTipoAtto(), StcDACTipiAtto.class ) );
        // The municipalities come back through terComuniMapper.toDAC, mirroring the four toDTO
        // calls. A new municipality field needs matching lines in toDTO, toDAC and
        // copyFieldsFromDtoToDac.
        stcDACAttiTestata.setStComune( terComuniMapper.toDAC( dto.getStComune() ) );
        stcDACAttiTestata.setStComuneOri( terComuniMapper.toDAC( dto.getStComuneOri() ) );
        stcDACAttiTestata.setStComuneTra( terComuniMapper.toDAC( dto.getStComuneTra() ) );
        stcDACAttiTestata.setStComuneTra2( terComuniMapper.toDAC( dto.getStComuneTra2() ) );

        return stcDACAttiTestata;
    }

    @Override
    public StcDACAttiTestata[] toDAC(StcDTOAttiTestata[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-side collection methods make no loadUserLogCache call. Each element goes through
        // toDAC in order, and a null element stays null.
        StcDACAttiTestata[] stcDACAttiTestataTmp = new StcDACAttiTestata[ dto.length ];

        int i = 0;
        for ( StcDTOAttiTestata stcDTOAttiTestata : dto ) {
            stcDACAttiTestataTmp[ i ] = toDAC( stcDTOAttiTestata );
            i++;
        }

        return stcDACAttiTestataTmp;
    }

    @Override
    public List<StcDACAttiTestata> toDAC(List<StcDTOAttiTestata> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The list is sized from dto.size() and grows by add, so an empty input returns an empty
        // list.
        List<StcDACAttiTestata> list = new ArrayList<StcDACAttiTestata>( dto.size() );
        for ( StcDTOAttiTestata stcDTOAttiTestata : dto ) {
            list.add( toDAC( stcDTOAttiTestata ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiTestata> toDACList(StcDTOAttiTestata[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // An array is converted into a list of the same length in index order.
        List<StcDACAttiTestata> list = new ArrayList<StcDACAttiTestata>( dto.length );
        for ( StcDTOAttiTestata stcDTOAttiTestata : dto ) {
            list.add( toDAC( stcDTOAttiTestata ) );
        }

        return list;
    }

    @Override
    public StcDACAttiTestata[] toDACArray(List<StcDTOAttiTestata> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is sized from the list and each slot is filled by toDAC in iteration order.
        StcDACAttiTestata[] stcDACAttiTestataTmp = new StcDACAttiTestata[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiTestata stcDTOAttiTestata : dto ) {
            stcDACAttiTestataTmp[ i ] = toDAC( stcDTOAttiTestata );
            i++;
        }

        return stcDACAttiTestataTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiTestata copyFieldsFromDtoToDac(StcDTOAttiTestata dto , StcDACAttiTestata dac) throws WebException {
        // Only dto is checked. For a non-null dto, dac must be non-null, or the first setter
        // throws NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // All fields that toDAC writes are overwritten on the existing dac, including pkid and
        // countUpd. A null value in the dto replaces whatever dac held.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setNumero( dto.getNumero() );
        dac.setCodMnemoRegistro( dto.getCodMnemoRegistro() );
        dac.setAnno( dto.getAnno() );
        dac.setParte( dto.getParte() );
        dac.setSerie( dto.getSerie() );
        dac.setIdSubSerie( dto.getIdSubSerie() );
        dac.setVolume( dto.getVolume() );
        dac.setTomo( dto.getTomo() );
        dac.setUfficio( dto.getUfficio() );
        dac.setDataReg( dto.getDataReg() );
        dac.setFlgStato( dto.getFlgStato() );
        dac.setFlgEvento( dto.getFlgEvento() );
        dac.setFlgNatoMorto( dto.getFlgNatoMorto() );
        dac.setCodLogica( dto.getCodLogica() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setFlgTestoLibero( dto.getFlgTestoLibero() );
        dac.setFlgDaBonificare( dto.getFlgDaBonificare() );
        dac.setFlgTrasco( dto.getFlgTrasco() );
        dac.setFlgGemello( dto.getFlgGemello() );
        dac.setFlgLegittimo( dto.getFlgLegittimo() );
        dac.setFlgMortePresunta( dto.getFlgMortePresunta() );
        dac.setFlgMorteViolenta( dto.getFlgMorteViolenta() );
        dac.setFlgSeparazione( dto.getFlgSeparazione() );
        dac.setFlgAnnullato( dto.getFlgAnnullato() );
        // Caso and tipoAtto are resolved exactly as in toDAC, so the results of the two paths
        // agree.
        dac.setCaso( cdtMapper.resolve( dto.getCaso(), StcDACCasi.class ) );
        dac.setTipoAtto( cdtMapper.resolve( dto.getTipoAtto(), StcDACTipiAtto.class ) );
        // The municipalities are replaced with fresh conversions from terComuniMapper.toDAC rather
        // than merged into the objects dac already references.
        dac.setStComune( terComuniMapper.toDAC( dto.getStComune() ) );
        dac.setStComuneOri( terComuniMapper.toDAC( dto.getStComuneOri() ) );
        dac.setStComuneTra( terComuniMapper.toDAC( dto.getStComuneTra() ) );
        dac.setStComuneTra2( terComuniMapper.toDAC( dto.getStComuneTra2() ) );

        // Returns the very dac instance that was passed in, now updated.
        return dac;
    }
}

