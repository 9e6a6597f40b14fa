/*
 * Converts general parameter records between the persistence type PubDACParametriGenerali and the
 * DTO PubDTOParametriGeneraliGenerale, one object at a time or in arrays and lists. Each batch
 * method checks for null, sizes its result from the input and then calls the matching
 * single-object method for every element. The DTO-bound batches first pass the whole batch to
 * cdtMapper.loadUserLogCache before any element is converted. The DAC-bound direction either
 * obtains a target through cdtMapper.lookup or fills a caller-supplied one, and it ends with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliGenerale;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each direction copies the same 21 properties. A property added to the DTO or DAC must therefore
 * be added to toDTO, toDAC and copyFieldsFromDtoToDac alike, or it will be silently dropped one
 * way.
 */
public class PubParametriGeneraliGeneraleMapperImpl extends PubParametriGeneraliGeneraleMapper {

    /**
     * Both helper mappers come from the MapStruct factory held in final fields rather than being
     * injected, and every method in this class shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOParametriGeneraliGenerale toDTO(PubDACParametriGenerali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriGeneraliGenerale pubDTOParametriGeneraliGenerale = new PubDTOParametriGeneraliGenerale();

        // The empty DTO is offered to resolveProxy first. When it returns a non-null object, that
        // object is returned as is and none of the field copies below run.
        PubDTOParametriGeneraliGenerale target = cdtMapper.resolveProxy( pubDTOParametriGeneraliGenerale, dac );
        if ( target != null ) {
            return target;
        }

        // From here each property is copied straight across, except messages, the two user ids and
        // zonaMezzi, which go through helper conversions.
        pubDTOParametriGeneraliGenerale.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriGeneraliGenerale.setCRUD( dac.getCRUD() );
        pubDTOParametriGeneraliGenerale.setPkid( dac.getPkid() );
        pubDTOParametriGeneraliGenerale.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs here, and toDAC turns them back into
        // Long values through cdtMapper.resolve.
        pubDTOParametriGeneraliGenerale.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriGeneraliGenerale.setDataUpd( dac.getDataUpd() );
        pubDTOParametriGeneraliGenerale.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriGeneraliGenerale.setCountUpd( dac.getCountUpd() );
        pubDTOParametriGeneraliGenerale.setPageSize( dac.getPageSize() );
        pubDTOParametriGeneraliGenerale.setTipoEnte( dac.getTipoEnte() );
        pubDTOParametriGeneraliGenerale.setDataPosCont( dac.getDataPosCont() );
        pubDTOParametriGeneraliGenerale.setTipoArrotondamentoSup( dac.getTipoArrotondamentoSup() );
        pubDTOParametriGeneraliGenerale.setFlgArrotBifacSingolaFaccia( dac.getFlgArrotBifacSingolaFaccia() );
        pubDTOParametriGeneraliGenerale.setTipoArrotSupFrecce( dac.getTipoArrotSupFrecce() );
        pubDTOParametriGeneraliGenerale.setTipoArrotSupFreccePolif( dac.getTipoArrotSupFreccePolif() );
        pubDTOParametriGeneraliGenerale.setTipoTariffaPolifacciale( dac.getTipoTariffaPolifacciale() );
        pubDTOParametriGeneraliGenerale.setTipoSede( dac.getTipoSede() );
        pubDTOParametriGeneraliGenerale.setFlgIva( dac.getFlgIva() );
        pubDTOParametriGeneraliGenerale.setFlgAbilitaCtr( dac.getFlgAbilitaCtr() );
        pubDTOParametriGeneraliGenerale.setFlgShowSubentri( dac.getFlgShowSubentri() );
        // zonaMezzi is cast to CdtDACPkBaseClass and reduced to a lite primary-key DTO, so the DTO
        // carries only the zone reference, not the full zone. The cast throws ClassCastException
        // if the zone is not that type.
        pubDTOParametriGeneraliGenerale.setZonaMezzi( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getZonaMezzi() ) );

        // This call comes after every setter, so it sees the fully populated DTO.
        CdtMapper.resolveToString( pubDTOParametriGeneraliGenerale, (CdtDACPkBaseClass) dac );

        return pubDTOParametriGeneraliGenerale;
    }

    @Override
    public PubDTOParametriGeneraliGenerale[] toDTO(PubDACParametriGenerali[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }


        // The array has the same length as the input, and the slots are filled in the input's
        // order.
        PubDTOParametriGeneraliGenerale[] pubDTOParametriGeneraliGeneraleTmp = new PubDTOParametriGeneraliGenerale[dacArray.length];
        // The whole batch is handed to loadUserLogCache before the loop, so it runs before any
        // per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( pubDTOParametriGeneraliGeneraleTmp, dacArray );

        int i = 0;
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacArray ) {
            // A null element yields null from toDTO, so nulls keep their positions. For example,
            // [a, null, b] becomes [dtoA, null, dtoB].
            pubDTOParametriGeneraliGeneraleTmp[i] = toDTO( pubDACParametriGenerali );
            i++;
        }

        return pubDTOParametriGeneraliGeneraleTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliGenerale> toDTO(List<PubDACParametriGenerali> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }


        // The list is pre-sized to the input and the cache is loaded with the whole batch before
        // the loop, as in the array variant.
        List<PubDTOParametriGeneraliGenerale> list = new ArrayList<PubDTOParametriGeneraliGenerale>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );

        for ( PubDACParametriGenerali pubDACParametriGenerali : dacList ) {
            list.add( toDTO( pubDACParametriGenerali ) );
        }

        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliGenerale> toDTOList(PubDACParametriGenerali[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        List<PubDTOParametriGeneraliGenerale> list = new ArrayList<PubDTOParametriGeneraliGenerale>( dacArray.length );
        // This variant takes an array and returns a list. It follows the same cache-then-convert
        // order, and null elements become null list entries.
        cdtMapper.loadUserLogCache( list, dacArray );

        for ( PubDACParametriGenerali pubDACParametriGenerali : dacArray ) {
            list.add( toDTO( pubDACParametriGenerali ) );
        }

        return list;
    }

    @Override
    public PubDTOParametriGeneraliGenerale[] toDTOArray(List<PubDACParametriGenerali> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }


        // This variant takes a list and returns an array. The index i tracks the for-each position
        // so each result lands in the slot matching its source.
        PubDTOParametriGeneraliGenerale[] pubDTOParametriGeneraliGeneraleTmp = new PubDTOParametriGeneraliGenerale[dacList.size()];
        cdtMapper.loadUserLogCache( pubDTOParametriGeneraliGeneraleTmp, dacList );

        int i = 0;
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacList ) {
            pubDTOParametriGeneraliGeneraleTmp[i] = toDTO( pubDACParametriGenerali );
            i++;
        }

        return pubDTOParametriGeneraliGeneraleTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliGenerale dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained through cdtMapper.lookup with the DTO and the DAC class
        // instead of being constructed here. All the setters below then write onto that returned
        // instance.
        PubDACParametriGenerali pubDACParametriGenerali = cdtMapper.lookup( dto, PubDACParametriGenerali.class );
        // resolveFakeProxy runs before any field is overwritten, and this order matches
        // copyFieldsFromDtoToDac.
        cdtMapper.resolveFakeProxy( dto, (CdtDACPkBaseClass) pubDACParametriGenerali );

        pubDACParametriGenerali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriGenerali.setPkid( dto.getPkid() );
        pubDACParametriGenerali.setCRUD( dto.getCRUD() );
        pubDACParametriGenerali.setDataIns( dto.getDataIns() );
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to Long ids, the reverse of the toCdtDTOUserLog
        // conversion in toDTO.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd() );
        pubDACParametriGenerali.setPageSize( dto.getPageSize() );
        pubDACParametriGenerali.setDataPosCont( dto.getDataPosCont() );
        pubDACParametriGenerali.setTipoArrotondamentoSup( dto.getTipoArrotondamentoSup() );
        pubDACParametriGenerali.setFlgIva( dto.getFlgIva() );
        pubDACParametriGenerali.setTipoTariffaPolifacciale( dto.getTipoTariffaPolifacciale() );
        pubDACParametriGenerali.setFlgAbilitaCtr( dto.getFlgAbilitaCtr() );
        pubDACParametriGenerali.setFlgArrotBifacSingolaFaccia( dto.getFlgArrotBifacSingolaFaccia() );
        pubDACParametriGenerali.setTipoArrotSupFrecce( dto.getTipoArrotSupFrecce() );
        pubDACParametriGenerali.setTipoArrotSupFreccePolif( dto.getTipoArrotSupFreccePolif() );
        // The DTO's zone reference is resolved to a TerDACZone entity rather than copied.
        pubDACParametriGenerali.setZonaMezzi( cdtMapper.resolve( dto.getZonaMezzi(), TerDACZone.class ) );
        pubDACParametriGenerali.setTipoSede( dto.getTipoSede() );
        pubDACParametriGenerali.setTipoEnte( dto.getTipoEnte() );
        pubDACParametriGenerali.setFlgShowSubentri( dto.getFlgShowSubentri() );


        // resolveCountUpd runs after the plain countUpd copy above, so whatever it decides about
        // countUpd is not undone by a later setter.
        CdtMapper.resolveCountUpd( dto, pubDACParametriGenerali );

        return pubDACParametriGenerali;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliGenerale[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        // Unlike the DTO-bound batches, the DAC-bound batches load no user-log cache. Each element
        // goes through toDAC, and a null element stays null in its slot.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dtoArray.length];

        int i = 0;
        for ( PubDTOParametriGeneraliGenerale pubDTOParametriGeneraliGenerale : dtoArray ) {
            pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliGenerale );
            i++;
        }

        return pubDACParametriGeneraliTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliGenerale> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // The output list is pre-sized to the input and keeps input order, with one toDAC call per
        // element.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtoList.size() );
        for ( PubDTOParametriGeneraliGenerale pubDTOParametriGeneraliGenerale : dtoList ) {
            list.add( toDAC( pubDTOParametriGeneraliGenerale ) );
        }

        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliGenerale[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        // This variant takes an array and returns a list, one toDAC call per element in order.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtoArray.length );
        for ( PubDTOParametriGeneraliGenerale pubDTOParametriGeneraliGenerale : dtoArray ) {
            list.add( toDAC( pubDTOParametriGeneraliGenerale ) );
        }

        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliGenerale> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }


        // This variant takes a list and returns an array, with i advancing alongside the for-each
        // loop.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dtoList.size()];
        int i = 0;

        for ( PubDTOParametriGeneraliGenerale pubDTOParametriGeneraliGenerale : dtoList ) {
            pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliGenerale );
            i++;
        }


        return pubDACParametriGeneraliTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliGenerale dto, PubDACParametriGenerali dac) throws WebException {
        // A null dto returns null and leaves dac untouched. For a non-null dto, the setters are
        // called on dac directly, so dac must not be null.
        if (dto == null) {
            return null;
        }

        // This writes onto the caller's existing DAC instead of looking one up. It otherwise
        // applies the same steps in the same order as toDAC.
        cdtMapper.resolveFakeProxy( dto, (CdtDACPkBaseClass) dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPageSize( dto.getPageSize() );
        dac.setDataPosCont( dto.getDataPosCont() );
        dac.setTipoArrotondamentoSup( dto.getTipoArrotondamentoSup() );
        dac.setFlgIva( dto.getFlgIva() );
        dac.setTipoTariffaPolifacciale( dto.getTipoTariffaPolifacciale() );
        dac.setFlgAbilitaCtr( dto.getFlgAbilitaCtr() );
        dac.setFlgArrotBifacSingolaFaccia( dto.getFlgArrotBifacSingolaFaccia() );
        dac.setTipoArrotSupFrecce( dto.getTipoArrotSupFrecce() );
        dac.setTipoArrotSupFreccePolif( dto.getTipoArrotSupFreccePolif() );
        dac.setZonaMezzi( cdtMapper.resolve( dto.getZonaMezzi(), TerDACZone.class ) );
        dac.setTipoSede( dto.getTipoSede() );
        dac.setTipoEnte( dto.getTipoEnte() );
        dac.setFlgShowSubentri( dto.getFlgShowSubentri() );


        // As in toDAC, countUpd is settled last, after every other property has been written.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
