/*
 * Implements KrnCartellinoMapper with explicit field copies in both directions, centred on the
 * single-object toDTO and toDAC. The array and list methods return null for null input and
 * otherwise loop over those two. They keep size and order, and a null element becomes a null slot.
 * Only the DAC-to-DTO batches first hand the whole batch to loadUserLogCache. The field sets of
 * the two directions differ slightly. toDAC fills the DAC given by cdtMapper.lookup, while
 * copyFieldsFromDtoToDac fills the caller's DAC.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACCartellino and KrnDTOCartellino; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnCartellinoMapperImpl extends KrnCartellinoMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when this mapper is constructed; every
     * conversion in the class uses these same two helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in, null out. A new DTO is created before any copy so that resolveProxy can examine it
     * with the source. When resolveProxy returns non-null, that object is the result and no field
     * below is copied.
     */
    @Override
    public KrnDTOCartellino toDTO(KrnDACCartellino dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOCartellino krnDTOCartellino = new KrnDTOCartellino();

        // The cast relies on resolveProxy returning either null or a KrnDTOCartellino.
        KrnDTOCartellino target = (KrnDTOCartellino) cdtMapper.resolveProxy( krnDTOCartellino, dac );
        if ( target != null ) {
            return target;
        }

        // Messages are converted by msgMessagesMapper into the DTO container form; toDAC converts
        // them back with toMsgDacContainer.
        krnDTOCartellino.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOCartellino.setCRUD( dac.getCRUD() );
        krnDTOCartellino.setPkid( dac.getPkid() );
        krnDTOCartellino.setDataIns( dac.getDataIns() );
        // User ids pass through cdtMapper.toCdtDTOUserLog. In batch calls this happens after
        // loadUserLogCache has seen the whole batch.
        krnDTOCartellino.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOCartellino.setDataUpd( dac.getDataUpd() );
        krnDTOCartellino.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOCartellino.setCountUpd( dac.getCountUpd() );
        // Raplav and Docdocumenti are the only references here. Both are reduced with the static
        // toCdtDTOPkLite and rebuilt in toDAC as GpxDACRaplav and DocDACDocumenti.
        krnDTOCartellino.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOCartellino.setQtaAnno( dac.getQtaAnno() );
        krnDTOCartellino.setQtaMese( dac.getQtaMese() );
        krnDTOCartellino.setDtaValidita( dac.getDtaValidita() );
        krnDTOCartellino.setCodStato( dac.getCodStato() );
        krnDTOCartellino.setDtaElab( dac.getDtaElab() );
        krnDTOCartellino.setNumProgrvidini( dac.getNumProgrvidini() );
        krnDTOCartellino.setNumProgrvidfin( dac.getNumProgrvidfin() );
        krnDTOCartellino.setDtaVid( dac.getDtaVid() );
        krnDTOCartellino.setDesMsgcart( dac.getDesMsgcart() );
        krnDTOCartellino.setCodStatoarc( dac.getCodStatoarc() );
        krnDTOCartellino.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        krnDTOCartellino.setCodModarc( dac.getCodModarc() );
        krnDTOCartellino.setDtaArchiviazione( dac.getDtaArchiviazione() );
        krnDTOCartellino.setDtaUltvisport( dac.getDtaUltvisport() );
        krnDTOCartellino.setDtaInviomail( dac.getDtaInviomail() );
        krnDTOCartellino.setDesModorario( dac.getDesModorario() );
        krnDTOCartellino.setDesLogelab( dac.getDesLogelab() );
        krnDTOCartellino.setDesStatogg( dac.getDesStatogg() );
        krnDTOCartellino.setVisFromMenu( dac.getVisFromMenu() );
        // DtaInizioMese and DtaFineMese are copied only in this direction; neither toDAC nor
        // copyFieldsFromDtoToDac sets them.
        krnDTOCartellino.setDtaInizioMese( dac.getDtaInizioMese() );
        krnDTOCartellino.setDtaFineMese( dac.getDtaFineMese() );

        // Runs once all fields are set, so it sees the complete DTO. It is skipped whenever
        // resolveProxy has already supplied the result.
        CdtMapper.resolveToString( krnDTOCartellino, dac );

        return krnDTOCartellino;
    }

    /**
     * Example: sources [a, null, b] give [A, null, B] of length three, since toDTO(null) returns
     * null. An empty array gives an empty array, never null.
     */
    @Override
    public KrnDTOCartellino[] toDTO(KrnDACCartellino[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOCartellino[] krnDTOCartellinoTmp = new KrnDTOCartellino[dacs.length];
        // One call for the whole batch, made with the still-empty result before the loop; a lone
        // call to toDTO never makes it.
        cdtMapper.loadUserLogCache( krnDTOCartellinoTmp, dacs );

        int i = 0;
        for ( KrnDACCartellino krnDACCartellino : dacs ) {
            krnDTOCartellinoTmp[i] = toDTO( krnDACCartellino );
            i++;
        }

        return krnDTOCartellinoTmp;
    }

    /**
     * List overload of the same steps; the ArrayList is presized to dacs.size() and filled in
     * iteration order.
     */
    @Override
    public List<KrnDTOCartellino> toDTO(List<KrnDACCartellino> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOCartellino> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACCartellino krnDACCartellino : dacs ) {
            list.add( toDTO( krnDACCartellino ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same single loadUserLogCache call ahead of the loop.
     */
    @Override
    public List<KrnDTOCartellino> toDTOList(KrnDACCartellino[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOCartellino> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACCartellino krnDACCartellino : dacs ) {
            list.add( toDTO( krnDACCartellino ) );
        }

        return list;
    }

    /**
     * List in, array out; i advances once per element, so each result index matches its source's
     * iteration position.
     */
    @Override
    public KrnDTOCartellino[] toDTOArray(List<KrnDACCartellino> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOCartellino[] krnDTOCartellinoTmp = new KrnDTOCartellino[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOCartellinoTmp, dacs );

        int i = 0;
        for ( KrnDACCartellino krnDACCartellino : dacs ) {
            krnDTOCartellinoTmp[i] = toDTO( krnDACCartellino );
            i++;
        }

        return krnDTOCartellinoTmp;
    }

    /**
     * The DAC to fill comes from cdtMapper.lookup, not a constructor, and resolveFakeProxy runs on
     * the pair before any field is set. Ids and references go back through cdtMapper.resolve with
     * an explicit target type.
     */
    @Override
    public KrnDACCartellino toDAC(KrnDTOCartellino dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACCartellino krnDACCartellino = cdtMapper.lookup( dto, KrnDACCartellino.class );

        cdtMapper.resolveFakeProxy( dto, krnDACCartellino );

        krnDACCartellino.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACCartellino.setPkid( dto.getPkid() );
        krnDACCartellino.setCRUD( dto.getCRUD() );
        krnDACCartellino.setDataIns( dto.getDataIns() );
        krnDACCartellino.setDataUpd( dto.getDataUpd() );
        krnDACCartellino.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACCartellino.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACCartellino.setCountUpd( dto.getCountUpd() );
        krnDACCartellino.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACCartellino.setQtaAnno( dto.getQtaAnno() );
        krnDACCartellino.setQtaMese( dto.getQtaMese() );
        krnDACCartellino.setDtaValidita( dto.getDtaValidita() );
        krnDACCartellino.setCodStato( dto.getCodStato() );
        krnDACCartellino.setDtaElab( dto.getDtaElab() );
        krnDACCartellino.setNumProgrvidini( dto.getNumProgrvidini() );
        krnDACCartellino.setNumProgrvidfin( dto.getNumProgrvidfin() );
        krnDACCartellino.setDtaVid( dto.getDtaVid() );
        krnDACCartellino.setDesMsgcart( dto.getDesMsgcart() );
        krnDACCartellino.setCodStatoarc( dto.getCodStatoarc() );
        krnDACCartellino.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        krnDACCartellino.setCodModarc( dto.getCodModarc() );
        krnDACCartellino.setDtaArchiviazione( dto.getDtaArchiviazione() );
        krnDACCartellino.setDtaUltvisport( dto.getDtaUltvisport() );
        krnDACCartellino.setDtaInviomail( dto.getDtaInviomail() );
        krnDACCartellino.setDesModorario( dto.getDesModorario() );
        krnDACCartellino.setDesLogelab( dto.getDesLogelab() );
        krnDACCartellino.setDesStatogg( dto.getDesStatogg() );
        // The copies stop at VisFromMenu, so this method leaves DtaInizioMese and DtaFineMese as
        // lookup and resolveFakeProxy left them.
        krnDACCartellino.setVisFromMenu( dto.getVisFromMenu() );

        // Last step, after setCountUpd, so nothing copied above can overwrite what it changes on
        // the DAC.
        CdtMapper.resolveCountUpd( dto, krnDACCartellino );

        return krnDACCartellino;
    }

    /**
     * The DTO-to-DAC batches only loop over toDAC. No cache call precedes them, and a null DTO
     * becomes a null slot.
     */
    @Override
    public KrnDACCartellino[] toDAC(KrnDTOCartellino[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACCartellino[] krnDACCartellinoTmp = new KrnDACCartellino[dtos.length];

        int i = 0;
        for ( KrnDTOCartellino krnDTOCartellino : dtos ) {
            krnDACCartellinoTmp[i] = toDAC( krnDTOCartellino );
            i++;
        }

        return krnDACCartellinoTmp;
    }

    /**
     * Presized ArrayList, appended in the list's own order.
     */
    @Override
    public List<KrnDACCartellino> toDAC(List<KrnDTOCartellino> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACCartellino> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOCartellino krnDTOCartellino : dtos ) {
            list.add( toDAC( krnDTOCartellino ) );
        }

        return list;
    }

    /**
     * Array in, list out over toDAC.
     */
    @Override
    public List<KrnDACCartellino> toDACList(KrnDTOCartellino[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACCartellino> list = new ArrayList<>( dtos.length );
        for ( KrnDTOCartellino krnDTOCartellino : dtos ) {
            list.add( toDAC( krnDTOCartellino ) );
        }

        return list;
    }

    /**
     * List in, array out; i keeps results aligned with their sources.
     */
    @Override
    public KrnDACCartellino[] toDACArray(List<KrnDTOCartellino> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACCartellino[] krnDACCartellinoTmp = new KrnDACCartellino[dtos.size()];

        int i = 0;
        for ( KrnDTOCartellino krnDTOCartellino : dtos ) {
            krnDACCartellinoTmp[i] = toDAC( krnDTOCartellino );
            i++;
        }

        return krnDACCartellinoTmp;
    }

    /**
     * Same copies as toDAC, written into the dac the caller passes instead of a looked-up one. A
     * null dto returns null rather than dac, and DtaInizioMese and DtaFineMese are not written
     * here either.
     */
    @Override
    public KrnDACCartellino copyFieldsFromDtoToDac(KrnDTOCartellino dto, KrnDACCartellino dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Same resolve targets as toDAC: GpxDACRaplav here, and DocDACDocumenti for Docdocumenti.
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setQtaMese( dto.getQtaMese() );
        dac.setDtaValidita( dto.getDtaValidita() );
        dac.setCodStato( dto.getCodStato() );
        dac.setDtaElab( dto.getDtaElab() );
        dac.setNumProgrvidini( dto.getNumProgrvidini() );
        dac.setNumProgrvidfin( dto.getNumProgrvidfin() );
        dac.setDtaVid( dto.getDtaVid() );
        dac.setDesMsgcart( dto.getDesMsgcart() );
        dac.setCodStatoarc( dto.getCodStatoarc() );
        dac.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        dac.setCodModarc( dto.getCodModarc() );
        dac.setDtaArchiviazione( dto.getDtaArchiviazione() );
        dac.setDtaUltvisport( dto.getDtaUltvisport() );
        dac.setDtaInviomail( dto.getDtaInviomail() );
        dac.setDesModorario( dto.getDesModorario() );
        dac.setDesLogelab( dto.getDesLogelab() );
        dac.setDesStatogg( dto.getDesStatogg() );
        dac.setVisFromMenu( dto.getVisFromMenu() );

        // Runs after every copy, including setCountUpd, as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
