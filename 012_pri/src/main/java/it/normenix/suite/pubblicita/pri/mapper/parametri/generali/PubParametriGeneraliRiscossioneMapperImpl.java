/*
 * Converts between PubDACParametriGenerali and PubDTOParametriGeneraliRiscossione in both
 * directions, for a single object or for arrays and lists. Each batch overload null-checks its
 * input and then hands every element to the single-object toDTO(dac) or toDAC(dto), so the
 * per-element rules live only in those two methods. The DTO-bound batches call
 * cdtMapper.loadUserLogCache once on the whole batch before the loop, and the DAC-bound batches do
 * not. copyFieldsFromDtoToDac repeats toDAC's field copy onto a DAC the caller supplies instead of
 * one obtained through cdtMapper.lookup.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliRiscossione;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract conversion methods of PubParametriGeneraliRiscossioneMapper by copying
 * each property explicitly through the two helper mappers held below.
 */
public class PubParametriGeneraliRiscossioneMapperImpl extends PubParametriGeneraliRiscossioneMapper {

    /**
     * Created once per mapper instance by MapStruct's Mappers.getMapper. The instance methods
     * resolveProxy, loadUserLogCache, lookup, resolve, resolveFakeProxy and toCdtDTOUserLog are
     * called on this field. toCdtDTOPkLite, resolveToString and resolveCountUpd are called
     * statically on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer in toDTO, and
     * toMsgDacContainer in toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOParametriGeneraliRiscossione toDTO(PubDACParametriGenerali dac) throws WebException {
        // The batch overloads depend on this null result, so a null element inside an input array
        // or list becomes a null entry in the output.
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriGeneraliRiscossione parametriGeneraliRiscossioneDTO = new PubDTOParametriGeneraliRiscossione();

        // resolveProxy gets the freshly created, still empty DTO together with the source. If it
        // returns non-null, that object is returned at once and none of the field copies below
        // run, so edits to the copies do not affect that path.
        PubDTOParametriGeneraliRiscossione target = cdtMapper.resolveProxy( parametriGeneraliRiscossioneDTO, dac );
        if( target != null ) {
            return target;
        }

        // Messages are converted before the plain fields. The DTO does not depend on the DAC's
        // container object directly.
        parametriGeneraliRiscossioneDTO.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

        parametriGeneraliRiscossioneDTO.setCRUD( dac.getCRUD() );
        parametriGeneraliRiscossioneDTO.setPkid( dac.getPkid() );
        parametriGeneraliRiscossioneDTO.setDataIns( dac.getDataIns() );
        // Audit user ids go through toCdtDTOUserLog rather than being copied. On batch paths,
        // loadUserLogCache has already been called with the whole batch before this point.
        parametriGeneraliRiscossioneDTO.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        parametriGeneraliRiscossioneDTO.setDataUpd( dac.getDataUpd() );
        parametriGeneraliRiscossioneDTO.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        parametriGeneraliRiscossioneDTO.setCountUpd( dac.getCountUpd() );
        parametriGeneraliRiscossioneDTO.setFlgCalcolaOcr( dac.getFlgCalcolaOcr() );
        parametriGeneraliRiscossioneDTO.setFlgGestDistMT( dac.getFlgGestDistMT() );
        parametriGeneraliRiscossioneDTO.setFlgSpeseSped( dac.getFlgSpeseSped() );
        parametriGeneraliRiscossioneDTO.setTipoRecuperoRateScad( dac.getTipoRecuperoRateScad() );
        parametriGeneraliRiscossioneDTO.setFlgRateizzPosCont( dac.getFlgRateizzPosCont() );
        parametriGeneraliRiscossioneDTO.setSpeseSped( dac.getSpeseSped() );
        parametriGeneraliRiscossioneDTO.setDesSpeseSped( dac.getDesSpeseSped() );
        parametriGeneraliRiscossioneDTO.setSpeseSpedExtraCom( dac.getSpeseSpedExtraCom() );
        parametriGeneraliRiscossioneDTO.setDesSpeseSpedExtraCom( dac.getDesSpeseSpedExtraCom() );
        // References to other entities become lite primary-key DTOs through the static
        // toCdtDTOPkLite. The same applies to CodTribIva further down. toDAC turns them back with
        // resolve and the concrete entity class.
        parametriGeneraliRiscossioneDTO.setIvaSpeseSped( CdtMapper.toCdtDTOPkLite( dac.getIvaSpeseSped()) );
        parametriGeneraliRiscossioneDTO.setFlgDettDocCategoria( dac.getFlgDettDocCategoria() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocAspetto( dac.getFlgDettDocAspetto() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocEsenzione( dac.getFlgDettDocEsenzione() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocDescrizione( dac.getFlgDettDocDescrizione() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocCarattere( dac.getFlgDettDocCarattere() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocRiduzione( dac.getFlgDettDocRiduzione() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocProprieta( dac.getFlgDettDocProprieta() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocNote( dac.getFlgDettDocNote() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocTipo( dac.getFlgDettDocTipo() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocFacciate( dac.getFlgDettDocFacciate() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocAutorizzazione( dac.getFlgDettDocAutorizzazione() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocAccesso( dac.getFlgDettDocAccesso() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocQta( dac.getFlgDettDocQta() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocPratica( dac.getFlgDettDocPratica() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocCatSpe( dac.getFlgDettDocCatSpe() );
        parametriGeneraliRiscossioneDTO.setFlgDettDocTarga( dac.getFlgDettDocTarga() );
        parametriGeneraliRiscossioneDTO.setImpMinDocPos( dac.getImpMinDocPos() );
        parametriGeneraliRiscossioneDTO.setTipoMinDocPos( dac.getTipoMinDocPos() );
        parametriGeneraliRiscossioneDTO.setFlgSpedizioneObbligatoria( dac.getFlgSpedizioneObbligatoria() );
        parametriGeneraliRiscossioneDTO.setImpMinDocNeg( dac.getImpMinDocNeg() );
        parametriGeneraliRiscossioneDTO.setTipoMinDocNeg( dac.getTipoMinDocNeg() );
        parametriGeneraliRiscossioneDTO.setFlgSpedizioneObbligatoriaNc( dac.getFlgSpedizioneObbligatoriaNc() );
        parametriGeneraliRiscossioneDTO.setTipoDataRuolo( dac.getTipoDataRuolo() );
        parametriGeneraliRiscossioneDTO.setCodTribIva( CdtMapper.toCdtDTOPkLite( dac.getCodTribIva()) );
        parametriGeneraliRiscossioneDTO.setFlgDettDocMessaggio( dac.getFlgDettDocMessaggio() );

        // Runs only after every setter above, so it receives a fully populated DTO together with
        // its source.
        CdtMapper.resolveToString(parametriGeneraliRiscossioneDTO, dac );

        return parametriGeneraliRiscossioneDTO;
    }

    @Override
    public PubDTOParametriGeneraliRiscossione[] toDTO(PubDACParametriGenerali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output array has the same length as the input. loadUserLogCache gets the still empty
        // target and all sources in a single call, before any element is converted.
        PubDTOParametriGeneraliRiscossione[] targetTmp = new PubDTOParametriGeneraliRiscossione[ dacs.length ];
        cdtMapper.loadUserLogCache(targetTmp, dacs);

        // i keeps the output slot aligned with the input position. For example, input [a, null, b]
        // yields [toDTO(a), null, toDTO(b)]. An empty array yields an empty array, not null.
        int i = 0;
        for ( PubDACParametriGenerali x : dacs ) {
            targetTmp[ i ] = toDTO( x );
            i++;
        }

        return targetTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliRiscossione> toDTO(List<PubDACParametriGenerali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The size only presets capacity. The list starts empty and grows through add in input
        // order.
        List<PubDTOParametriGeneraliRiscossione> list = new ArrayList<PubDTOParametriGeneraliRiscossione>( dacs.size() );
        // As in the array overload, this runs once for the whole list before the per-element toDTO
        // calls.
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PubDACParametriGenerali x : dacs ) {
            list.add( toDTO( x ) );
        }

        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliRiscossione> toDTOList(PubDACParametriGenerali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same flow as the list-to-list overload, with the capacity taken from the array length.
        List<PubDTOParametriGeneraliRiscossione> list = new ArrayList<PubDTOParametriGeneraliRiscossione>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( PubDACParametriGenerali x : dacs ) {
            list.add( toDTO( x ) );
        }

        return list;
    }

    @Override
    public PubDTOParametriGeneraliRiscossione[] toDTOArray(List<PubDACParametriGenerali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() and filled by index in iteration order, so output
        // order matches the list order.
        PubDTOParametriGeneraliRiscossione[] targetTmp = new PubDTOParametriGeneraliRiscossione[ dacs.size() ];
        cdtMapper.loadUserLogCache(targetTmp, dacs);

        int i = 0;
        for ( PubDACParametriGenerali x : dacs ) {
            targetTmp[ i ] = toDTO( x );
            i++;
        }

        return targetTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliRiscossione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is obtained from cdtMapper.lookup with the DTO and the target class, not
        // created with new. resolveFakeProxy then receives the pair before any field is written.
        // The lookup result must be non-null, because the setters below dereference it.
        PubDACParametriGenerali parametriGeneraliRiscossioneDAC = cdtMapper.lookup( dto, PubDACParametriGenerali.class );
        cdtMapper.resolveFakeProxy(dto, parametriGeneraliRiscossioneDAC);

        parametriGeneraliRiscossioneDAC.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        parametriGeneraliRiscossioneDAC.setPkid( dto.getPkid() );
        parametriGeneraliRiscossioneDAC.setCRUD( dto.getCRUD() );
        parametriGeneraliRiscossioneDAC.setDataIns( dto.getDataIns() );
        parametriGeneraliRiscossioneDAC.setDataUpd( dto.getDataUpd() );
        // Audit users are resolved back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
        parametriGeneraliRiscossioneDAC.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        parametriGeneraliRiscossioneDAC.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ));
        parametriGeneraliRiscossioneDAC.setCountUpd( dto.getCountUpd() );
        parametriGeneraliRiscossioneDAC.setFlgCalcolaOcr( dto.getFlgCalcolaOcr() );
        parametriGeneraliRiscossioneDAC.setFlgGestDistMT( dto.getFlgGestDistMT() );
        parametriGeneraliRiscossioneDAC.setFlgSpeseSped( dto.getFlgSpeseSped() );
        parametriGeneraliRiscossioneDAC.setFlgRateizzPosCont( dto.getFlgRateizzPosCont() );
        parametriGeneraliRiscossioneDAC.setTipoRecuperoRateScad( dto.getTipoRecuperoRateScad() );
        // The lite reference is resolved to an IvaDACIva entity. The tax code at codTribIva is
        // resolved the same way to PagDACCodiciTributo.
        parametriGeneraliRiscossioneDAC.setIvaSpeseSped( cdtMapper.resolve(dto.getIvaSpeseSped(), IvaDACIva.class) );
        parametriGeneraliRiscossioneDAC.setDesSpeseSped( dto.getDesSpeseSped() );
        parametriGeneraliRiscossioneDAC.setDesSpeseSpedExtraCom( dto.getDesSpeseSpedExtraCom() );
        parametriGeneraliRiscossioneDAC.setSpeseSped( dto.getSpeseSped() );
        parametriGeneraliRiscossioneDAC.setSpeseSpedExtraCom( dto.getSpeseSpedExtraCom() );
        parametriGeneraliRiscossioneDAC.setTipoDataRuolo( dto.getTipoDataRuolo() );
        parametriGeneraliRiscossioneDAC.setCodTribIva( cdtMapper.resolve( dto.getCodTribIva(), PagDACCodiciTributo.class) );
        parametriGeneraliRiscossioneDAC.setImpMinDocPos( dto.getImpMinDocPos() );
        parametriGeneraliRiscossioneDAC.setImpMinDocNeg( dto.getImpMinDocNeg() );
        parametriGeneraliRiscossioneDAC.setTipoMinDocPos( dto.getTipoMinDocPos() );
        parametriGeneraliRiscossioneDAC.setTipoMinDocNeg( dto.getTipoMinDocNeg() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocDescrizione( dto.getFlgDettDocDescrizione() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocMessaggio( dto.getFlgDettDocMessaggio() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocCategoria( dto.getFlgDettDocCategoria() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocTipo( dto.getFlgDettDocTipo() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocAccesso( dto.getFlgDettDocAccesso() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocCatSpe( dto.getFlgDettDocCatSpe() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocAspetto( dto.getFlgDettDocAspetto() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocCarattere( dto.getFlgDettDocCarattere() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocProprieta( dto.getFlgDettDocProprieta() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocFacciate( dto.getFlgDettDocFacciate() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocQta( dto.getFlgDettDocQta() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocTarga( dto.getFlgDettDocTarga() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocEsenzione( dto.getFlgDettDocEsenzione() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocRiduzione( dto.getFlgDettDocRiduzione() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocNote( dto.getFlgDettDocNote() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocAutorizzazione( dto.getFlgDettDocAutorizzazione() );
        parametriGeneraliRiscossioneDAC.setFlgDettDocPratica( dto.getFlgDettDocPratica() );
        parametriGeneraliRiscossioneDAC.setFlgSpedizioneObbligatoria( dto.getFlgSpedizioneObbligatoria() );
        parametriGeneraliRiscossioneDAC.setFlgSpedizioneObbligatoriaNc( dto.getFlgSpedizioneObbligatoriaNc() );

        // Called last, after setCountUpd above has copied the raw value, so anything it writes to
        // the DAC is not overwritten by the copies above.
        CdtMapper.resolveCountUpd( dto, parametriGeneraliRiscossioneDAC );

        return parametriGeneraliRiscossioneDAC;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliRiscossione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO-bound batches, these overloads make no cache call and pass each element
        // straight to toDAC. A null element yields a null slot.
        PubDACParametriGenerali[] targetTmp = new PubDACParametriGenerali[ dtos.length ];

        int i = 0;
        for ( PubDTOParametriGeneraliRiscossione x : dtos ) {
            targetTmp[ i ] = toDAC( x );
            i++;
        }

        return targetTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliRiscossione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Capacity only. Elements are added in input order, and an empty input gives an empty
        // list.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtos.size() );

        for ( PubDTOParametriGeneraliRiscossione x : dtos ) {
            list.add( toDAC( x ) );
        }

        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliRiscossione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same per-element flow as the list overload, with the capacity taken from the array
        // length.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtos.length );

        for ( PubDTOParametriGeneraliRiscossione x : dtos ) {
            list.add( toDAC( x ) );
        }

        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliRiscossione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Filled by index in list iteration order. For example, a list of two DTOs gives a
        // two-element array in the same order.
        PubDACParametriGenerali[] targetTmp = new PubDACParametriGenerali[ dtos.size() ];

        int i = 0;
        for ( PubDTOParametriGeneraliRiscossione x : dtos ) {
            targetTmp[ i ] = toDAC( x );
            i++;
        }

        return targetTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliRiscossione dto, PubDACParametriGenerali tbase)
            throws WebException {
        // Only dto is checked. tbase is dereferenced by the setters below, so the caller must pass
        // a non-null target. It is modified in place and returned as the same reference.
        if ( dto == null ) {
            return null;
        }

        // No lookup happens here: the caller's object is the target, and the rest follows toDAC's
        // order step for step.
        cdtMapper.resolveFakeProxy(dto, tbase);

        tbase.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );


        tbase.setPkid( dto.getPkid() );
        tbase.setCRUD( dto.getCRUD() );
        tbase.setDataIns( dto.getDataIns() );
        tbase.setDataUpd( dto.getDataUpd() );
        tbase.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        tbase.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ));
        tbase.setCountUpd( dto.getCountUpd() );
        tbase.setFlgCalcolaOcr( dto.getFlgCalcolaOcr() );
        tbase.setFlgGestDistMT( dto.getFlgGestDistMT() );
        tbase.setFlgSpeseSped( dto.getFlgSpeseSped() );
        tbase.setFlgRateizzPosCont( dto.getFlgRateizzPosCont() );
        tbase.setTipoRecuperoRateScad( dto.getTipoRecuperoRateScad() );
        tbase.setIvaSpeseSped( cdtMapper.resolve(dto.getIvaSpeseSped(), IvaDACIva.class) );
        tbase.setDesSpeseSped( dto.getDesSpeseSped() );
        tbase.setDesSpeseSpedExtraCom( dto.getDesSpeseSpedExtraCom() );
        tbase.setSpeseSped( dto.getSpeseSped() );
        tbase.setSpeseSpedExtraCom( dto.getSpeseSpedExtraCom() );
        tbase.setTipoDataRuolo( dto.getTipoDataRuolo() );
        tbase.setCodTribIva( cdtMapper.resolve( dto.getCodTribIva(), PagDACCodiciTributo.class) );
        tbase.setImpMinDocPos( dto.getImpMinDocPos() );
        tbase.setImpMinDocNeg( dto.getImpMinDocNeg() );
        tbase.setTipoMinDocPos( dto.getTipoMinDocPos() );
        tbase.setTipoMinDocNeg( dto.getTipoMinDocNeg() );
        tbase.setFlgDettDocDescrizione( dto.getFlgDettDocDescrizione() );
        tbase.setFlgDettDocMessaggio( dto.getFlgDettDocMessaggio() );
        tbase.setFlgDettDocCategoria( dto.getFlgDettDocCategoria() );
        tbase.setFlgDettDocTipo( dto.getFlgDettDocTipo() );
        tbase.setFlgDettDocAccesso( dto.getFlgDettDocAccesso() );
        tbase.setFlgDettDocCatSpe( dto.getFlgDettDocCatSpe() );
        tbase.setFlgDettDocAspetto( dto.getFlgDettDocAspetto() );
        tbase.setFlgDettDocCarattere( dto.getFlgDettDocCarattere() );
        tbase.setFlgDettDocProprieta( dto.getFlgDettDocProprieta() );
        tbase.setFlgDettDocFacciate( dto.getFlgDettDocFacciate() );
        tbase.setFlgDettDocQta( dto.getFlgDettDocQta() );
        tbase.setFlgDettDocTarga( dto.getFlgDettDocTarga() );
        tbase.setFlgDettDocEsenzione( dto.getFlgDettDocEsenzione() );
        tbase.setFlgDettDocRiduzione( dto.getFlgDettDocRiduzione() );
        tbase.setFlgDettDocNote( dto.getFlgDettDocNote() );
        tbase.setFlgDettDocAutorizzazione( dto.getFlgDettDocAutorizzazione() );
        tbase.setFlgDettDocPratica( dto.getFlgDettDocPratica() );
        tbase.setFlgSpedizioneObbligatoria( dto.getFlgSpedizioneObbligatoria() );
        tbase.setFlgSpedizioneObbligatoriaNc( dto.getFlgSpedizioneObbligatoriaNc() );

        // Kept after all setters for the same reason as in toDAC: the countUpd copy above must not
        // overwrite what this call sets.
        CdtMapper.resolveCountUpd( dto, tbase );

        return tbase;
    }
}
