/*
 * Converts PraDACPraticheImporti records to PraDTOPraticheImporti and back, one at a time or as
 * arrays and lists. Every collection variant loops over its input and hands each element to the
 * single-object toDTO or toDAC, so the per-record rules live only in those two methods. DTO-bound
 * collection conversions first pass the whole source and the still-empty target to
 * cdtMapper.loadUserLogCache; DAC-bound ones skip that step. Both directions use the shared
 * cdtMapper for references, users and proxies and msgMessagesMapper for messages, while amounts,
 * dates and text fields are copied as they are.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheImporti;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of PraPraticheImportiMapper; the getDocumentoDiPagamentoString helper used in
 * toDTO is inherited from that parent, since it is called unqualified and there are no static
 * imports.
 */
public class PraPraticheImportiMapperImpl extends PraPraticheImportiMapper {

    /**
     * One instance serves every call on this mapper, so the loadUserLogCache call made by a
     * collection variant and the per-element conversions that follow all go through the same
     * object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer when building DTOs and
     * toMsgDacContainer when building DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOPraticheImporti[] toDTO(PraDACPraticheImporti[] array) throws WebException {
        // A null input gives null rather than an empty array; an empty input gives an empty array.
        if ( array == null ) {
            return null;
        }

        PraDTOPraticheImporti[] praDTOPraticheImportiArray =
                new PraDTOPraticheImporti[ array.length ];
        // Called once, before any element is converted, with the target array still all nulls and
        // the whole source, so whatever it prepares for the batch is ready when each toDTO call
        // runs.
        cdtMapper.loadUserLogCache( praDTOPraticheImportiArray, array );
        int index = 0;
        for ( PraDACPraticheImporti praDACPraticheImporti : array ) {
            // Positions are kept: entry i of the result comes from entry i of the source, and a
            // null element becomes a null entry because single toDTO returns null for it, so [a,
            // null, b] yields [A, null, B].
            praDTOPraticheImportiArray[ index ] = toDTO( praDACPraticheImporti );
            ++index;
        }

        return praDTOPraticheImportiArray;
    }

    @Override
    public List<PraDTOPraticheImporti> toDTO(List<PraDACPraticheImporti> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<PraDTOPraticheImporti> list1 = new ArrayList<>( list.size() );
        // Same batch preparation as the array form, made while list1 is still empty.
        cdtMapper.loadUserLogCache( list1, list );
        for ( PraDACPraticheImporti praDACPraticheImporti : list ) {
            list1.add( toDTO( praDACPraticheImporti ) );
        }

        return list1;
    }

    @Override
    public List<PraDTOPraticheImporti> toDTOList(PraDACPraticheImporti[] array) throws WebException {
        if ( array == null ) {
            return null;
        }

        List<PraDTOPraticheImporti> list = new ArrayList<>( array.length );
        cdtMapper.loadUserLogCache( list, array );
        for ( PraDACPraticheImporti praDACPraticheImporti : array ) {
            list.add( toDTO( praDACPraticheImporti ) );
        }

        return list;
    }

    @Override
    public PraDTOPraticheImporti[] toDTOArray(List<PraDACPraticheImporti> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        PraDTOPraticheImporti[] praDTOPraticheImportiArray =
                new PraDTOPraticheImporti[ list.size() ];
        cdtMapper.loadUserLogCache( praDTOPraticheImportiArray, list );
        int index = 0;
        for ( PraDACPraticheImporti praDACPraticheImporti : list ) {
            praDTOPraticheImportiArray[ index ] = toDTO( praDACPraticheImporti );
            ++index;
        }

        return praDTOPraticheImportiArray;
    }

    @Override
    public PraDACPraticheImporti toDAC(PraDTOPraticheImporti source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup, keyed on the DTO, rather than from a
        // constructor; the setters below then overwrite its fields.
        PraDACPraticheImporti target = cdtMapper.lookup( source, PraDACPraticheImporti.class );
        // Runs before any field is copied, so the explicit setters below are applied after
        // whatever it sets on the target.
        cdtMapper.resolveFakeProxy( source, target );
        target.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        target.setPkid( source.getPkid() );
        target.setCRUD( source.getCRUD() );
        target.setDataIns( source.getDataIns() );
        target.setDataUpd( source.getDataUpd() );
        // The DTO holds user-log values, which toDTO builds with toCdtDTOUserLog; here they are
        // resolved back into plain Long ids.
        target.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        target.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        target.setCountUpd( source.getCountUpd() );
        // Linked records (pratica, pagdoc, polizza and, further down, conces) are resolved to
        // their DAC classes; toDTO builds these DTO values with CdtMapper.toCdtDTOPkLite.
        target.setPratica( cdtMapper.resolve( source.getPratica(), PraDACPratiche.class ) );
        target.setPagdoc( cdtMapper.resolve( source.getPagdoc(), PagDACDocTestata.class ) );
        target.setPolizza( cdtMapper.resolve( source.getPolizza(), PraDACPolizze.class ) );
        target.setTipone( source.getTipone() );
        target.setImpdov( source.getImpdov() );
        target.setImpauto( source.getImpauto() );
        target.setImpcong( source.getImpcong() );
        target.setRichpag( source.getRichpag() );
        target.setDatrich( source.getDatrich() );
        target.setNote( source.getNote() );
        target.setApplicazione( source.getApplicazione() );
        target.setCodiceTrasco( source.getCodiceTrasco() );
        target.setTotImportoDoc( source.getTotImportoDoc() );
        target.setTotImportoDocAuto( source.getTotImportoDocAuto() );
        target.setTotImportoDocCong( source.getTotImportoDocCong() );
        target.setImpver( source.getImpver() );
        target.setImpverauto( source.getImpverauto() );
        target.setImpvercong( source.getImpvercong() );
        target.setSelected( source.getSelected() );
        target.setTotSospeso( source.getTotSospeso() );
        target.setTotSospesoAuto( source.getTotSospesoAuto() );
        target.setTotSospesoCong( source.getTotSospesoCong() );
        target.setConces( cdtMapper.resolve( source.getConces(), ApeDACConces.class ) );
        // desdocpag is not copied back: toDTO derives it with getDocumentoDiPagamentoString, and
        // there is no setter call for it in this direction.
        target.setNprat( source.getNprat() );
        // Called last, after countUpd was already copied above, so whatever it sets for the update
        // counter is the value that remains.
        CdtMapper.resolveCountUpd( source, target );

        return target;
    }

    @Override
    public PraDACPraticheImporti[] toDAC(PraDTOPraticheImporti[] array) throws WebException {
        // A null input gives null. The DAC-bound collection variants skip loadUserLogCache and
        // just delegate each element, keeping positions and passing null elements through as null.
        if ( array == null ) {
            return null;
        }

        PraDACPraticheImporti[] praDACPraticheImportiArray =
                new PraDACPraticheImporti[ array.length ];
        int index = 0;
        for ( PraDTOPraticheImporti praDTOPraticheImporti : array ) {
            praDACPraticheImportiArray[ index ] = toDAC( praDTOPraticheImporti );
            ++index;
        }

        return praDACPraticheImportiArray;
    }

    @Override
    public List<PraDACPraticheImporti> toDAC(List<PraDTOPraticheImporti> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<PraDACPraticheImporti> list1 = new ArrayList<>( list.size() );
        for ( PraDTOPraticheImporti praDTOPraticheImporti : list ) {
            list1.add( toDAC( praDTOPraticheImporti ) );
        }

        return list1;
    }

    @Override
    public List<PraDACPraticheImporti> toDACList(PraDTOPraticheImporti[] array) throws WebException {
        if ( array == null ) {
            return null;
        }

        List<PraDACPraticheImporti> list = new ArrayList<>( array.length );
        for ( PraDTOPraticheImporti praDTOPraticheImporti : array ) {
            list.add( toDAC( praDTOPraticheImporti ) );
        }

        return list;
    }

    @Override
    public PraDACPraticheImporti[] toDACArray(List<PraDTOPraticheImporti> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        PraDACPraticheImporti[] praDACPraticheImportiArray =
                new PraDACPraticheImporti[ list.size() ];
        int index = 0;
        for ( PraDTOPraticheImporti praDTOPraticheImporti : list ) {
            praDACPraticheImportiArray[ index ] = toDAC( praDTOPraticheImporti );
            ++index;
        }

        return praDACPraticheImportiArray;
    }

    @Override
    public PraDACPraticheImporti copyFieldsFromDtoToDac(
            PraDTOPraticheImporti source, PraDACPraticheImporti target) throws WebException {
        // A null source returns null and leaves target untouched. The target must be non-null
        // because setters are called on it directly, and that same instance is returned after the
        // copy.
        if ( source == null ) {
            return null;
        }

        // Same sequence as toDAC, minus the lookup: fields are written onto the caller's instance,
        // so an existing DAC is updated in place.
        cdtMapper.resolveFakeProxy( source, target );
        target.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        target.setPkid( source.getPkid() );
        target.setCRUD( source.getCRUD() );
        target.setDataIns( source.getDataIns() );
        target.setDataUpd( source.getDataUpd() );
        target.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        target.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        target.setCountUpd( source.getCountUpd() );
        target.setPratica( cdtMapper.resolve( source.getPratica(), PraDACPratiche.class ) );
        target.setPagdoc( cdtMapper.resolve( source.getPagdoc(), PagDACDocTestata.class ) );
        target.setPolizza( cdtMapper.resolve( source.getPolizza(), PraDACPolizze.class ) );
        target.setTipone( source.getTipone() );
        target.setImpdov( source.getImpdov() );
        target.setImpauto( source.getImpauto() );
        target.setImpcong( source.getImpcong() );
        target.setRichpag( source.getRichpag() );
        target.setDatrich( source.getDatrich() );
        target.setNote( source.getNote() );
        target.setApplicazione( source.getApplicazione() );
        target.setCodiceTrasco( source.getCodiceTrasco() );
        target.setTotImportoDoc( source.getTotImportoDoc() );
        target.setTotImportoDocAuto( source.getTotImportoDocAuto() );
        target.setTotImportoDocCong( source.getTotImportoDocCong() );
        target.setImpver( source.getImpver() );
        target.setImpverauto( source.getImpverauto() );
        target.setImpvercong( source.getImpvercong() );
        target.setSelected( source.getSelected() );
        target.setTotSospeso( source.getTotSospeso() );
        target.setTotSospesoAuto( source.getTotSospesoAuto() );
        target.setTotSospesoCong( source.getTotSospesoCong() );
        target.setConces( cdtMapper.resolve( source.getConces(), ApeDACConces.class ) );
        target.setNprat( source.getNprat() );
        CdtMapper.resolveCountUpd( source, target );

        return target;
    }

    @Override
    public PraDTOPraticheImporti toDTO(PraDACPraticheImporti dacPraticheImporti) throws WebException {
        if ( dacPraticheImporti == null ) {
            return null;
        }

        // The DTO is created before the proxy check because resolveProxy takes it as an argument;
        // when an earlier mapping is returned instead, this instance is discarded.
        PraDTOPraticheImporti praDTOPraticheImporti = new PraDTOPraticheImporti();

        // A non-null result is an instance already mapped for this source
        PraDTOPraticheImporti alreadyMapped = cdtMapper.resolveProxy(
                praDTOPraticheImporti, dacPraticheImporti );
        if ( alreadyMapped != null ) return alreadyMapped;

        praDTOPraticheImporti.setMessages( msgMessagesMapper.toMsgDTOContainer( dacPraticheImporti.getMessages() ) );
        praDTOPraticheImporti.setCRUD( dacPraticheImporti.getCRUD() );
        praDTOPraticheImporti.setPkid( dacPraticheImporti.getPkid() );
        praDTOPraticheImporti.setDataIns( dacPraticheImporti.getDataIns() );
        // User ids become user-log DTOs through the cdtMapper instance, on which the collection
        // variants called loadUserLogCache beforehand.
        praDTOPraticheImporti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dacPraticheImporti.getIdUtenteIns() ) );
        praDTOPraticheImporti.setDataUpd( dacPraticheImporti.getDataUpd() );
        praDTOPraticheImporti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dacPraticheImporti.getIdUtenteUpd() ) );
        praDTOPraticheImporti.setCountUpd( dacPraticheImporti.getCountUpd() );
        praDTOPraticheImporti.setTipone( dacPraticheImporti.getTipone() );
        praDTOPraticheImporti.setImpdov( dacPraticheImporti.getImpdov() );
        praDTOPraticheImporti.setImpauto( dacPraticheImporti.getImpauto() );
        praDTOPraticheImporti.setImpcong( dacPraticheImporti.getImpcong() );
        praDTOPraticheImporti.setRichpag( dacPraticheImporti.getRichpag() );
        praDTOPraticheImporti.setDatrich( dacPraticheImporti.getDatrich() );
        praDTOPraticheImporti.setNote( dacPraticheImporti.getNote() );
        praDTOPraticheImporti.setApplicazione( dacPraticheImporti.getApplicazione() );
        praDTOPraticheImporti.setCodiceTrasco( dacPraticheImporti.getCodiceTrasco() );
        // Linked records are reduced with the static CdtMapper.toCdtDTOPkLite; toDAC resolves them
        // back to DAC classes.
        praDTOPraticheImporti.setPratica( CdtMapper.toCdtDTOPkLite( dacPraticheImporti.getPratica() ) );
        praDTOPraticheImporti.setPagdoc( CdtMapper.toCdtDTOPkLite( dacPraticheImporti.getPagdoc() ) );
        praDTOPraticheImporti.setPolizza( CdtMapper.toCdtDTOPkLite( dacPraticheImporti.getPolizza() ) );
        praDTOPraticheImporti.setTotImportoDoc( dacPraticheImporti.getTotImportoDoc() );
        praDTOPraticheImporti.setTotImportoDocAuto( dacPraticheImporti.getTotImportoDocAuto() );
        praDTOPraticheImporti.setTotImportoDocCong( dacPraticheImporti.getTotImportoDocCong() );
        praDTOPraticheImporti.setImpverauto( dacPraticheImporti.getImpverauto() );
        praDTOPraticheImporti.setImpvercong( dacPraticheImporti.getImpvercong() );
        praDTOPraticheImporti.setSelected( dacPraticheImporti.getSelected() );
        praDTOPraticheImporti.setTotSospeso( dacPraticheImporti.getTotSospeso() );
        praDTOPraticheImporti.setTotSospesoAuto( dacPraticheImporti.getTotSospesoAuto() );
        praDTOPraticheImporti.setTotSospesoCong( dacPraticheImporti.getTotSospesoCong() );
        praDTOPraticheImporti.setImpver( dacPraticheImporti.getImpver() );
        praDTOPraticheImporti.setNprat( dacPraticheImporti.getNprat() );
        praDTOPraticheImporti.setConces( CdtMapper.toCdtDTOPkLite( dacPraticheImporti.getConces() ) );
        // desdocpag has no matching DAC field; it is derived from the whole record by the
        // inherited getDocumentoDiPagamentoString.
        praDTOPraticheImporti.setDesdocpag( getDocumentoDiPagamentoString( dacPraticheImporti ) );
        // Runs after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( praDTOPraticheImporti, dacPraticheImporti );

        return praDTOPraticheImporti;
    }
}
