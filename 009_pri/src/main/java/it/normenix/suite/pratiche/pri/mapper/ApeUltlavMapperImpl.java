/*
 * Converts between ApeDACUltlav data-access objects and ApeDTOUltlav transfer objects in both
 * directions, for single objects, arrays and lists. Each collection converter sizes its result to
 * the input and hands every element to the single-object toDTO or toDAC, so a null input gives
 * null and a null element gives a null slot. Plain values are copied directly. Linked records go
 * through the shared CdtMapper: toCdtDTOPkLite when building DTOs, and resolve with the target DAC
 * class when building DACs. Every single-object conversion that copies fields ends with
 * calledWithSourceAndTarget and then one CdtMapper step: resolveToString for DTOs, resolveCountUpd
 * for DACs.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOUltlav;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACUltlav;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeUltlavMapperImpl extends ApeUltlavMapper {

    /**
     * Both helper mappers come from MapStruct's Mappers.getMapper and are held per instance, so
     * every conversion in this object uses the same CdtMapper and MsgMessagesMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ApeDTOUltlav toDTO(ApeDACUltlav dac_) throws WebException {
        // A null source gives a null DTO, and the array and list converters rely on this, so a
        // null element becomes a null slot in their result.
        if ( dac_ == null ) {
            return null;
        }

        ApeDTOUltlav apeDTOUltlav_ = new ApeDTOUltlav();
        // The empty DTO is passed to resolveProxy before any field is set. A non-null answer
        // replaces the whole conversion and skips the copying below, the hook and resolveToString.
        ApeDTOUltlav target = cdtMapper.resolveProxy( apeDTOUltlav_, dac_ );

        if( null != target ){
            return target;
        }

        apeDTOUltlav_.setMessages( msgMessagesMapper.toMsgDTOContainer( dac_.getMessages() ) );
        apeDTOUltlav_.setCRUD( dac_.getCRUD() );
        apeDTOUltlav_.setPkid( dac_.getPkid() );
        apeDTOUltlav_.setDataIns( dac_.getDataIns() );
        // Audit user ids are converted with toCdtDTOUserLog. In the collection converters this
        // call runs only after loadUserLogCache has been given the whole batch.
        apeDTOUltlav_.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac_.getIdUtenteIns() ) );
        apeDTOUltlav_.setDataUpd( dac_.getDataUpd() );
        apeDTOUltlav_.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac_.getIdUtenteUpd() ) );
        apeDTOUltlav_.setCountUpd( dac_.getCountUpd() );
        // Each linked record here is passed through toCdtDTOPkLite. The reference list in the last
        // mapped field uses the same call.
        apeDTOUltlav_.setConces( cdtMapper.toCdtDTOPkLite( dac_.getConces() ) );
        apeDTOUltlav_.setIdNprorich( cdtMapper.toCdtDTOPkLite( dac_.getIdNprorich() ) );
        apeDTOUltlav_.setEleDocNprorich( cdtMapper.toCdtDTOPkLite( dac_.getEleDocNprorich() ) );
        apeDTOUltlav_.setPraDocNprorich( cdtMapper.toCdtDTOPkLite( dac_.getPraDocNprorich() ) );
        apeDTOUltlav_.setPratica( cdtMapper.toCdtDTOPkLite( dac_.getPratica() ) );
        apeDTOUltlav_.setUlparz( dac_.getUlparz() );
        apeDTOUltlav_.setDullav( dac_.getDullav() );
        apeDTOUltlav_.setNprorich( dac_.getNprorich() );
        apeDTOUltlav_.setDprorich( dac_.getDprorich() );
        apeDTOUltlav_.setDlnugc( dac_.getDlnugc() );
        apeDTOUltlav_.setDldagc( dac_.getDldagc() );
        apeDTOUltlav_.setNote( dac_.getNote() );
        apeDTOUltlav_.setDlcstr( dac_.getDlcstr() );
        apeDTOUltlav_.setNumRiga( dac_.getNumRiga() );
        apeDTOUltlav_.setEleDocNprorichOld( cdtMapper.toCdtDTOPkLite( dac_.getEleDocNprorichOld() ) );
        apeDTOUltlav_.setListaUltalvRiferimento( cdtMapper.toCdtDTOPkLite( dac_.getListaUltalvRiferimento() ) );
        // The inherited hook runs after every field is filled, so it can read or adjust any of
        // them before resolveToString is applied last.
        calledWithSourceAndTarget( dac_, apeDTOUltlav_ );
        cdtMapper.resolveToString( apeDTOUltlav_, dac_ );

        return apeDTOUltlav_;
    }

    @Override
    public ApeDTOUltlav[] toDTO(ApeDACUltlav[] dac_) throws WebException {
        if ( dac_ == null ) {
            return null;
        }

        ApeDTOUltlav[] apeDTOUltlav_ = new ApeDTOUltlav[dac_.length];
        // loadUserLogCache is called once for the whole batch, before toDTO runs for any element,
        // and it receives the output array while all its slots are still null.
        cdtMapper.loadUserLogCache( apeDTOUltlav_, dac_);

        int i = 0;
        // The index advances in step with the for-each, so slot order matches input order: for
        // input [a, null, b] the result is [toDTO(a), null, toDTO(b)].
        for ( ApeDACUltlav dac_1 : dac_ ) {
            apeDTOUltlav_[i] = toDTO( dac_1 );
            i++;
        }

        return apeDTOUltlav_;
    }

    @Override
    public List<ApeDTOUltlav> toDTO(List<ApeDACUltlav> dac_) throws WebException {
        if ( dac_ == null ) {
            return null;
        }

        List<ApeDTOUltlav> list = new ArrayList<ApeDTOUltlav>( dac_.size() );
        // As with the array form, the cache call gets the still-empty result list and every source
        // element before the loop starts.
        cdtMapper.loadUserLogCache( list, dac_ );

        for ( ApeDACUltlav dac_1 : dac_ ) {
            list.add( toDTO( dac_1 ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOUltlav> toDTOList(ApeDACUltlav[] dac_) throws WebException {
        if ( dac_ == null ) {
            return null;
        }

        List<ApeDTOUltlav> list = new ArrayList<ApeDTOUltlav>( dac_.length );
        cdtMapper.loadUserLogCache( list, dac_ );

        for ( ApeDACUltlav dac_1 : dac_ ) {
            list.add( toDTO( dac_1 ) );
        }

        return list;
    }

    @Override
    public ApeDTOUltlav[] toDTOArray(List<ApeDACUltlav> dac_) throws WebException {
        if ( dac_ == null ) {
            return null;
        }

        ApeDTOUltlav[] apeDTOUltlav_ = new ApeDTOUltlav[dac_.size()];
        cdtMapper.loadUserLogCache( apeDTOUltlav_, dac_);

        int i = 0;
        for ( ApeDACUltlav dac_1 : dac_ ) {
            apeDTOUltlav_[i] = toDTO( dac_1 );
            i++;
        }

        return apeDTOUltlav_;
    }

    @Override
    public ApeDACUltlav toDAC(ApeDTOUltlav dto_) throws WebException {
        if ( dto_ == null ) {
            return null;
        }

        // Unlike toDTO, the DAC instance is not constructed here but comes from cdtMapper.lookup
        // with the DTO and the target class. resolveFakeProxy is then applied to it before any
        // field is written.
        ApeDACUltlav apeDACUltlav_ = cdtMapper.lookup( dto_, ApeDACUltlav.class );

        cdtMapper.resolveFakeProxy( dto_, apeDACUltlav_ );

        apeDACUltlav_.setMessages( msgMessagesMapper.toMsgDacContainer( dto_.getMessages() ) );
        apeDACUltlav_.setPkid( dto_.getPkid() );
        apeDACUltlav_.setCRUD( dto_.getCRUD() );
        apeDACUltlav_.setDataIns( dto_.getDataIns() );
        apeDACUltlav_.setDataUpd( dto_.getDataUpd() );
        apeDACUltlav_.setIdUtenteIns(cdtMapper.resolve( dto_.getIdUtenteIns(), Long.class ));
        apeDACUltlav_.setIdUtenteUpd(cdtMapper.resolve( dto_.getIdUtenteUpd(), Long.class ));
        apeDACUltlav_.setCountUpd( dto_.getCountUpd() );
        // Each CdtDTOPkLite reference is turned back into a DAC by resolve with the class the
        // field needs, for example ApeDACConces here and ProDACProtocollo on the next line.
        apeDACUltlav_.setConces(cdtMapper.resolve(dto_.getConces(), ApeDACConces.class));
        apeDACUltlav_.setIdNprorich(cdtMapper.resolve(dto_.getIdNprorich(), ProDACProtocollo.class));
        apeDACUltlav_.setUlparz( dto_.getUlparz() );
        apeDACUltlav_.setDullav( dto_.getDullav() );
        apeDACUltlav_.setNprorich( dto_.getNprorich() );
        apeDACUltlav_.setDprorich( dto_.getDprorich() );
        apeDACUltlav_.setDlnugc( dto_.getDlnugc() );
        apeDACUltlav_.setDldagc( dto_.getDldagc() );
        apeDACUltlav_.setNote( dto_.getNote() );
        apeDACUltlav_.setDlcstr( dto_.getDlcstr() );
        apeDACUltlav_.setEleDocNprorich(cdtMapper.resolve(dto_.getEleDocNprorich(), DocDACDocumenti.class));
        apeDACUltlav_.setPratica(cdtMapper.resolve(dto_.getPratica(), PraDACPratiche.class));
        apeDACUltlav_.setNumRiga( dto_.getNumRiga() );
        apeDACUltlav_.setEleDocNprorichOld(cdtMapper.resolve(dto_.getEleDocNprorichOld(), DocDACDocumenti.class));
        apeDACUltlav_.setPraDocNprorich(cdtMapper.resolve(dto_.getPraDocNprorich(), PraDACPraticheDocumenti.class));
        // The reference list is rebuilt element by element by the helper at the end of this class,
        // which gives a new list or null.
        apeDACUltlav_.setListaUltalvRiferimento( cdtDTOPkLiteListToApeDACUltlavList( dto_.getListaUltalvRiferimento() ) );
        calledWithSourceAndTarget( dto_, apeDACUltlav_ );
        // resolveCountUpd runs after the hook, so it sees the final field values, including the
        // countUpd copied above.
        cdtMapper.resolveCountUpd( dto_, apeDACUltlav_ );

        return apeDACUltlav_;
    }

    @Override
    public ApeDACUltlav[] toDAC(ApeDTOUltlav[] dto_) throws WebException {
        if ( dto_ == null ) {
            return null;
        }

        // The DAC-direction collection converters make no loadUserLogCache call. They only
        // allocate a result of the input's size and hand each element to toDAC.
        ApeDACUltlav[] apeDACUltlav_ = new ApeDACUltlav[dto_.length];
        int i = 0;
        for ( ApeDTOUltlav dto_1 : dto_ ) {
            apeDACUltlav_[i] = toDAC( dto_1 );
            i++;
        }

        return apeDACUltlav_;
    }

    @Override
    public List<ApeDACUltlav> toDAC(List<ApeDTOUltlav> dto_) throws WebException {
        if ( dto_ == null ) {
            return null;
        }

        List<ApeDACUltlav> list = new ArrayList<ApeDACUltlav>( dto_.size() );
        for ( ApeDTOUltlav dto_1 : dto_ ) {
            list.add( toDAC( dto_1 ) );
        }

        return list;
    }

    @Override
    public List<ApeDACUltlav> toDACList(ApeDTOUltlav[] dto_) throws WebException {
        if ( dto_ == null ) {
            return null;
        }

        List<ApeDACUltlav> list = new ArrayList<ApeDACUltlav>( dto_.length );
        for ( ApeDTOUltlav dto_1 : dto_ ) {
            list.add( toDAC( dto_1 ) );
        }

        return list;
    }

    @Override
    public ApeDACUltlav[] toDACArray(List<ApeDTOUltlav> dto_) throws WebException {
        if ( dto_ == null ) {
            return null;
        }

        ApeDACUltlav[] apeDACUltlav_ = new ApeDACUltlav[dto_.size()];
        int i = 0;
        for ( ApeDTOUltlav dto_1 : dto_ ) {
            apeDACUltlav_[i] = toDAC( dto_1 );
            i++;
        }

        return apeDACUltlav_;
    }

    @Override
    public ApeDACUltlav copyFieldsFromDtoToDac(ApeDTOUltlav dto_, ApeDACUltlav apeDACUltlav_) throws WebException {
        // With a null DTO the given DAC is left untouched and null is returned in its place.
        // Otherwise the same DAC is filled and returned, with no lookup.
        if ( dto_ == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto_, apeDACUltlav_ );

        apeDACUltlav_.setMessages( msgMessagesMapper.toMsgDacContainer( dto_.getMessages() ) );
        apeDACUltlav_.setPkid( dto_.getPkid() );
        apeDACUltlav_.setCRUD( dto_.getCRUD() );
        apeDACUltlav_.setDataIns( dto_.getDataIns() );
        apeDACUltlav_.setDataUpd( dto_.getDataUpd() );
        apeDACUltlav_.setIdUtenteIns(cdtMapper.resolve( dto_.getIdUtenteIns(), Long.class ));
        apeDACUltlav_.setIdUtenteUpd(cdtMapper.resolve( dto_.getIdUtenteUpd(), Long.class ));
        apeDACUltlav_.setCountUpd( dto_.getCountUpd() );
        apeDACUltlav_.setConces(cdtMapper.resolve(dto_.getConces(), ApeDACConces.class));
        apeDACUltlav_.setIdNprorich(cdtMapper.resolve(dto_.getIdNprorich(), ProDACProtocollo.class));
        apeDACUltlav_.setUlparz( dto_.getUlparz() );
        apeDACUltlav_.setDullav( dto_.getDullav() );
        apeDACUltlav_.setNprorich( dto_.getNprorich() );
        apeDACUltlav_.setDprorich( dto_.getDprorich() );
        apeDACUltlav_.setDlnugc( dto_.getDlnugc() );
        apeDACUltlav_.setDldagc( dto_.getDldagc() );
        apeDACUltlav_.setNote( dto_.getNote() );
        apeDACUltlav_.setDlcstr( dto_.getDlcstr() );
        apeDACUltlav_.setEleDocNprorich(cdtMapper.resolve(dto_.getEleDocNprorich(), DocDACDocumenti.class));
        apeDACUltlav_.setPratica(cdtMapper.resolve(dto_.getPratica(), PraDACPratiche.class));
        apeDACUltlav_.setNumRiga( dto_.getNumRiga() );
        apeDACUltlav_.setEleDocNprorichOld(cdtMapper.resolve(dto_.getEleDocNprorichOld(), DocDACDocumenti.class));
        apeDACUltlav_.setPraDocNprorich(cdtMapper.resolve(dto_.getPraDocNprorich(), PraDACPraticheDocumenti.class));
        // When the DAC already holds a list, it is cleared and refilled in place, so the list
        // object itself is kept. For example, a target list [x, y] and a DTO list holding one
        // reference r end as that same list holding only resolve(r). A null DTO list sets the
        // field to null instead.
        if ( apeDACUltlav_.getListaUltalvRiferimento() != null ) {
            List<ApeDACUltlav> list = cdtDTOPkLiteListToApeDACUltlavList( dto_.getListaUltalvRiferimento() );
            if ( list != null ) {
                apeDACUltlav_.getListaUltalvRiferimento().clear();
                apeDACUltlav_.getListaUltalvRiferimento().addAll( list );
            }
            else {
                apeDACUltlav_.setListaUltalvRiferimento( null );
            }
        }
        else {
            // With no existing list, a non-null converted list is set directly, and a null one
            // leaves the field null.
            List<ApeDACUltlav> list = cdtDTOPkLiteListToApeDACUltlavList( dto_.getListaUltalvRiferimento() );
            if ( list != null ) {
                apeDACUltlav_.setListaUltalvRiferimento( list );
            }
        }
        calledWithSourceAndTarget( dto_, apeDACUltlav_ );
        cdtMapper.resolveCountUpd( dto_, apeDACUltlav_ );

        return apeDACUltlav_;
    }

    /**
     * Keeps size and order: each CdtDTOPkLite is resolved on its own as an ApeDACUltlav, so an
     * empty list gives an empty list and a null list gives null.
     */
    protected List<ApeDACUltlav> cdtDTOPkLiteListToApeDACUltlavList(List<CdtDTOPkLite> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<ApeDACUltlav> list1 = new ArrayList<ApeDACUltlav>( list.size() );
        for ( CdtDTOPkLite cdtDTOPkLite : list ) {
            list1.add( cdtMapper.resolve( cdtDTOPkLite, ApeDACUltlav.class ) );
        }

        return list1;
    }
}
