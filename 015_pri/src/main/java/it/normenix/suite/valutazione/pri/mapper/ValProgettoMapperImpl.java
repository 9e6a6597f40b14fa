/*
 * Converts project records between the persistence form ValDACProgetto and the transfer form
 * ValDTOProgetto, in both directions, for single objects, arrays and lists. Each collection method
 * checks its input for null, sizes the result to the input and hands every element to the
 * single-object conversion. The DTO-bound collection methods first call cdtMapper.loadUserLogCache
 * with the still-empty result and the source. Child projects are converted recursively through the
 * list overloads, while master references, categories, composition rows, messages and audit users
 * go through the helper mappers held in the fields. copyFieldsFromDtoToDac writes into an existing
 * record instead of creating one, and keeps its collection instances where it can.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOProgetto;
import it.saga.pubblici.valutazione.dac.ValDACCategDipProgetti;
import it.saga.pubblici.valutazione.dac.ValDACComposizioneProgetto;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every override here returns null for a null input instead of throwing, so a null at any level of
 * the object graph maps to null.
 */
public class ValProgettoMapperImpl extends ValProgettoMapper {

    /**
     * The helper mappers are fetched once per instance from MapStruct's Mappers factory. cdtMapper
     * serves audit users, proxy lookup, master references and the user-log preload, so every
     * conversion in this class depends on it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final ValCategDipProgettiMapper valCategDipProgettiMapper = Mappers.getMapper( ValCategDipProgettiMapper.class );
    private final ValComposizioneProgettoMapper valComposizioneProgettoMapper = Mappers.getMapper( ValComposizioneProgettoMapper.class );

    @Override
    public it.normenix.suite.valutazione.pri.dto.ValDTOProgetto toDTO(ValDACProgetto dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ValDTOProgetto valDTOProgetto = new ValDTOProgetto();
        // resolveProxy is offered the fresh DTO and the source. Any non-null answer is returned as
        // is and skips every field copy below, so the fresh object is filled only when it returns
        // null.
        ValDTOProgetto target = cdtMapper.resolveProxy( valDTOProgetto , dac );
        if ( target != null ) {
            return target;
        }

        valDTOProgetto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        valDTOProgetto.setCRUD( dac.getCRUD() );
        valDTOProgetto.setPkid( dac.getPkid() );
        valDTOProgetto.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs here. toDAC turns them back into Long
        // ids with cdtMapper.resolve.
        valDTOProgetto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        valDTOProgetto.setDataUpd( dac.getDataUpd() );
        valDTOProgetto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        valDTOProgetto.setCountUpd( dac.getCountUpd() );
        valDTOProgetto.setCodiceTrasco( dac.getCodiceTrasco() );
        valDTOProgetto.setApplicazione( dac.getApplicazione() );
        valDTOProgetto.setFlgValDip( dac.getFlgValDip() );
        valDTOProgetto.setFlgFinale( dac.getFlgFinale() );
        valDTOProgetto.setDataFin( dac.getDataFin() );
        valDTOProgetto.setDataIni( dac.getDataIni() );
        valDTOProgetto.setCodTipologia( dac.getCodTipologia() );
        valDTOProgetto.setDesLn2( dac.getDesLn2() );
        valDTOProgetto.setDesLn1( dac.getDesLn1() );
        valDTOProgetto.setDes( dac.getDes() );
        // The master goes through the static toCdtDTOPkLite rather than this class's toDTO, so
        // only children, not the master, are converted recursively.
        valDTOProgetto.setProgettoMaster( CdtMapper.toCdtDTOPkLite( dac.getProgettoMaster() ) );
        // The raw List is cast to List<ValDACProgetto> to select the list overload, which
        // recurses. A project with two children, each holding one child, runs the single toDTO
        // five times, and each nested list call runs loadUserLogCache again.
        List list = dac.getProgettiFigli();
        if ( list != null ) {
            valDTOProgetto.setProgettiFigli( toDTO( (List<ValDACProgetto>) list ) );
        }
        else {
            // A missing child list stays null rather than becoming empty, so callers can still
            // tell absent from empty.
            valDTOProgetto.setProgettiFigli( null );
        }
        valDTOProgetto.setCategorieAssociate( valCategDipProgettiMapper.toDTO( dac.getCategorieAssociate() ) );
        valDTOProgetto.setComposizioneProgetto( valComposizioneProgettoMapper.toDTO( dac.getComposizioneProgetto() ) );

        return valDTOProgetto;
    }

    @Override
    public it.normenix.suite.valutazione.pri.dto.ValDTOProgetto[] toDTO(ValDACProgetto[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array matches the input length and i keeps positions aligned. A null element in the
        // input comes out as null at the same index through the single-object null check.
        ValDTOProgetto[] valDTOProgettoTmp = new ValDTOProgetto[ dac.length ];
        // The preload gets the empty target and the whole source before the loop, so it runs
        // before any element's audit users are mapped by toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( valDTOProgettoTmp , dac );

        int i = 0;
        for ( ValDACProgetto valDACProgetto : dac ) {
            valDTOProgettoTmp[ i ] = toDTO( valDACProgetto );
            i++;
        }

        return valDTOProgettoTmp;
    }

    @Override
    public List<ValDTOProgetto> toDTO(List<ValDACProgetto> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity is preset to the input size. As with arrays, null elements are added as null,
        // so the output keeps the input's size and order.
        List<ValDTOProgetto> list = new ArrayList<ValDTOProgetto>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( ValDACProgetto valDACProgetto : dac ) {
            list.add( toDTO( valDACProgetto ) );
        }

        return list;
    }

    @Override
    public List<ValDTOProgetto> toDTOList(ValDACProgetto[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<ValDTOProgetto> list = new ArrayList<ValDTOProgetto>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( ValDACProgetto valDACProgetto : dac ) {
            list.add( toDTO( valDACProgetto ) );
        }

        return list;
    }

    @Override
    public ValDTOProgetto[] toDTOArray(List<ValDACProgetto> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the array overload, reading from a list; the list's iteration order
        // decides each array position.
        ValDTOProgetto[] valDTOProgettoTmp = new ValDTOProgetto[ dac.size() ];
        cdtMapper.loadUserLogCache( valDTOProgettoTmp , dac );

        int i = 0;
        for ( ValDACProgetto valDACProgetto : dac ) {
            valDTOProgettoTmp[ i ] = toDTO( valDACProgetto );
            i++;
        }

        return valDTOProgettoTmp;
    }

    @Override
    public ValDACProgetto toDAC(ValDTOProgetto dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new record is built directly, with no proxy lookup and no user-log preload, unlike
        // toDTO.
        ValDACProgetto valDACProgetto = new ValDACProgetto();

        valDACProgetto.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        valDACProgetto.setPkid( dto.getPkid() );
        valDACProgetto.setCRUD( dto.getCRUD() );
        valDACProgetto.setDataIns( dto.getDataIns() );
        valDACProgetto.setDataUpd( dto.getDataUpd() );
        valDACProgetto.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        valDACProgetto.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        valDACProgetto.setCountUpd( dto.getCountUpd() );
        valDACProgetto.setDes( dto.getDes() );
        valDACProgetto.setDesLn1( dto.getDesLn1() );
        valDACProgetto.setDesLn2( dto.getDesLn2() );
        valDACProgetto.setDataIni( dto.getDataIni() );
        valDACProgetto.setDataFin( dto.getDataFin() );
        // The master reference is resolved to a ValDACProgetto through cdtMapper.resolve instead
        // of being rebuilt field by field.
        valDACProgetto.setProgettoMaster( cdtMapper.resolve( dto.getProgettoMaster(), ValDACProgetto.class ) );
        valDACProgetto.setFlgFinale( dto.getFlgFinale() );
        valDACProgetto.setFlgValDip( dto.getFlgValDip() );
        // Children recurse through toDAC(List), mirroring the DTO direction, and a null list stays
        // null.
        List<ValDTOProgetto> list = dto.getProgettiFigli();
        if ( list != null ) {
            valDACProgetto.setProgettiFigli( toDAC( list ) );
        }
        else {
            valDACProgetto.setProgettiFigli( null );
        }
        valDACProgetto.setComposizioneProgetto( valComposizioneProgettoMapper.toDAC( dto.getComposizioneProgetto() ) );
        valDACProgetto.setCategorieAssociate( valCategDipProgettiMapper.toDAC( dto.getCategorieAssociate() ) );
        valDACProgetto.setApplicazione( dto.getApplicazione() );
        valDACProgetto.setCodiceTrasco( dto.getCodiceTrasco() );
        valDACProgetto.setCodTipologia( dto.getCodTipologia() );

        return valDACProgetto;
    }

    @Override
    public ValDACProgetto[] toDAC(ValDTOProgetto[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same positional, null-preserving loop as the DTO side, but no loadUserLogCache call
        // comes before it.
        ValDACProgetto[] valDACProgettoTmp = new ValDACProgetto[ dto.length ];

        int i = 0;
        for ( ValDTOProgetto valDTOProgetto : dto ) {
            valDACProgettoTmp[ i ] = toDAC( valDTOProgetto );
            i++;
        }

        return valDACProgettoTmp;
    }

    @Override
    public List<ValDACProgetto> toDAC(List<ValDTOProgetto> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Converts element by element in list order; the list is presized and null elements stay
        // null.
        List<ValDACProgetto> list = new ArrayList<ValDACProgetto>( dto.size() );
        for ( ValDTOProgetto valDTOProgetto : dto ) {
            list.add( toDAC( valDTOProgetto ) );
        }

        return list;
    }

    @Override
    public List<ValDACProgetto> toDACList(ValDTOProgetto[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ValDACProgetto> list = new ArrayList<ValDACProgetto>( dto.length );
        for ( ValDTOProgetto valDTOProgetto : dto ) {
            list.add( toDAC( valDTOProgetto ) );
        }

        return list;
    }

    @Override
    public ValDACProgetto[] toDACArray(List<ValDTOProgetto> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ValDACProgetto[] valDACProgettoTmp = new ValDACProgetto[ dto.size() ];

        int i = 0;
        for ( ValDTOProgetto valDTOProgetto : dto ) {
            valDACProgettoTmp[ i ] = toDAC( valDTOProgetto );
            i++;
        }

        return valDACProgettoTmp;
    }

    @Override
    public ValDACProgetto copyFieldsFromDtoToDac(ValDTOProgetto dto , ValDACProgetto dac) throws WebException {
        // When dto is null, null is returned and dac is left untouched. Otherwise dac must be
        // non-null because its setters are called directly, and the scalar fields below overwrite
        // whatever dac held.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setDesLn1( dto.getDesLn1() );
        dac.setDesLn2( dto.getDesLn2() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );
        dac.setProgettoMaster( cdtMapper.resolve( dto.getProgettoMaster(), ValDACProgetto.class ) );
        dac.setFlgFinale( dto.getFlgFinale() );
        dac.setFlgValDip( dto.getFlgValDip() );
        // An existing children list is emptied and refilled in place, so anyone holding that list
        // instance sees the new children. For example, three old children and a DTO with two leave
        // the same list holding the two mapped ones. A null DTO list instead sets the field to
        // null.
        if ( dac.getProgettiFigli() != null ) {
            List<ValDTOProgetto> list = dto.getProgettiFigli();
            if ( list != null ) {
                dac.getProgettiFigli().clear();
                dac.getProgettiFigli().addAll( toDAC( list ) );
            }
            else {
                dac.setProgettiFigli( null );
            }
        }
        else {
            // When dac has no list yet, a null source leaves the field null and a non-null one
            // gets the mapped list.
            List<ValDTOProgetto> list = dto.getProgettiFigli();
            if ( list != null ) {
                dac.setProgettiFigli( toDAC( list ) );
            }
        }
        if ( dac.getComposizioneProgetto() != null ) {
            // Composition rows follow the same rule, but the mapper runs before the null test, so
            // the choice depends on the mapped list. The existing list is refilled, the field
            // becomes null when the mapper returns null, or the new list is adopted when dac had
            // none.
            List<ValDACComposizioneProgetto> list1 = valComposizioneProgettoMapper.toDAC( dto.getComposizioneProgetto() );
            if ( list1 != null ) {
                dac.getComposizioneProgetto().clear();
                dac.getComposizioneProgetto().addAll( list1 );
            }
            else {
                dac.setComposizioneProgetto( null );
            }
        }
        else {
            List<ValDACComposizioneProgetto> list1 = valComposizioneProgettoMapper.toDAC( dto.getComposizioneProgetto() );
            if ( list1 != null ) {
                dac.setComposizioneProgetto( list1 );
            }
        }
        if ( dac.getCategorieAssociate() != null ) {
            // Categories repeat the composition pattern using valCategDipProgettiMapper.
            List<ValDACCategDipProgetti> list2 = valCategDipProgettiMapper.toDAC( dto.getCategorieAssociate() );
            if ( list2 != null ) {
                dac.getCategorieAssociate().clear();
                dac.getCategorieAssociate().addAll( list2 );
            }
            else {
                dac.setCategorieAssociate( null );
            }
        }
        else {
            List<ValDACCategDipProgetti> list2 = valCategDipProgettiMapper.toDAC( dto.getCategorieAssociate() );
            if ( list2 != null ) {
                dac.setCategorieAssociate( list2 );
            }
        }
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setCodTipologia( dto.getCodTipologia() );

        // The caller's dac itself is returned, so the return value and the argument are the same
        // object.
        return dac;
    }
}
