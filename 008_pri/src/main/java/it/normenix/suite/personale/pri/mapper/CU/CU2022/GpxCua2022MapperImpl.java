/*
 * Converts GpxDACCua2022 records to GpxDTOCua2022 DTOs and back, one at a time or as arrays and
 * lists. The collection methods only loop and call the single-object toDTO or toDAC, and the ones
 * that produce DTOs first pass the whole batch to cdtMapper.loadUserLogCache. toDTO can return
 * early with whatever cdtMapper.resolveProxy returns. toDAC and copyFieldsFromDtoToDac fill a DAC
 * field by field and end with CdtMapper.resolveCountUpd. Most fields are copied unchanged; only
 * the insert and update user ids and the Cu770, Persona and Docdocumenti references go through
 * cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCua2022MapperImpl extends GpxCua2022Mapper {

    /**
     * These delegates come from MapStruct's Mappers factory, are set once per instance and are
     * shared by every method. cdtMapper handles proxy checks, lookups, user-log conversion and
     * references, and msgMessagesMapper handles the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCua2022[] toDTO(GpxDACCua2022[] dacs) throws WebException {
        // A null input returns null, and an empty input returns an empty array. Position i of the
        // result holds toDTO of position i of the input, so a null element stays null there, for
        // example [a, null] becomes [toDTO(a), null].
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCua2022[] gpxDTOCua2022Tmp = new GpxDTOCua2022[dacs.length];
        // This runs once, on the still-empty target and the full source, before any element is
        // converted. The single-object toDTO does not call it, so converting records one by one
        // through toDTO skips this step.
        cdtMapper.loadUserLogCache( gpxDTOCua2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            gpxDTOCua2022Tmp[i] = toDTO( gpxDACCua2022 );
            i++;
        }

        return gpxDTOCua2022Tmp;
    }

    @Override
    public List<GpxDTOCua2022> toDTO(List<GpxDACCua2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCua2022> list = new ArrayList<GpxDTOCua2022>( dacs.size() );
        // The order is the same as in the array form: the batch step first, then one toDTO per
        // element in list order. A null element adds a null entry, so the result has the same size
        // as the input.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            list.add( toDTO( gpxDACCua2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCua2022> toDTOList(GpxDACCua2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCua2022> list = new ArrayList<GpxDTOCua2022>( dacs.length );
        // The array input gets the same batch step before the loop, and the list capacity equals
        // the array length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            list.add( toDTO( gpxDACCua2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCua2022[] toDTOArray(List<GpxDACCua2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized to the list's size and filled while iterating that same list, so i
        // ends at exactly dacs.size().
        GpxDTOCua2022[] gpxDTOCua2022Tmp = new GpxDTOCua2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCua2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            gpxDTOCua2022Tmp[i] = toDTO( gpxDACCua2022 );
            i++;
        }

        return gpxDTOCua2022Tmp;
    }

    @Override
    public GpxDACCua2022[] toDAC(GpxDTOCua2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction has no batch step. Each DTO goes through toDAC in order, and a null
        // DTO gives a null entry at the same index.
        GpxDACCua2022[] gpxDACCua2022Tmp = new GpxDACCua2022[dtos.length];
        int i = 0;
        for ( GpxDTOCua2022 gpxDTOCua2022 : dtos ) {
            gpxDACCua2022Tmp[i] = toDAC( gpxDTOCua2022 );
            i++;
        }

        return gpxDACCua2022Tmp;
    }

    @Override
    public List<GpxDACCua2022> toDAC(List<GpxDTOCua2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The result list keeps the input order, so element k of the result comes from element k
        // of dtos.
        List<GpxDACCua2022> list = new ArrayList<GpxDACCua2022>( dtos.size() );
        for ( GpxDTOCua2022 gpxDTOCua2022 : dtos ) {
            list.add( toDAC( gpxDTOCua2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCua2022> toDACList(GpxDTOCua2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCua2022> list = new ArrayList<GpxDACCua2022>( dtos.length );
        for ( GpxDTOCua2022 gpxDTOCua2022 : dtos ) {
            list.add( toDAC( gpxDTOCua2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCua2022[] toDACArray(List<GpxDTOCua2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCua2022[] gpxDACCua2022Tmp = new GpxDACCua2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCua2022 gpxDTOCua2022 : dtos ) {
            gpxDACCua2022Tmp[i] = toDAC( gpxDTOCua2022 );
            i++;
        }

        return gpxDACCua2022Tmp;
    }

    @Override
    public GpxDACCua2022 copyFieldsFromDtoToDac(GpxDTOCua2022 dto, GpxDACCua2022 dac) throws WebException {
        // A null dto returns null without touching dac. When dto is not null, dac must not be
        // null: the values are written into the caller's object, no lookup is made, and that same
        // dac is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The copies below run after resolveFakeProxy, so their values replace anything it set on
        // these fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // toDTO sends the user ids out through cdtMapper.toCdtDTOUserLog; here cdtMapper.resolve
        // with Long.class turns them back into Long values.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // CountUpd is copied here, but resolveCountUpd runs after all the setters, so any change
        // it makes to the DAC is the one that stays.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setAppPrefix( dto.getAppPrefix() );
        // Every value from QtaAnnoestraz down to Domicilio is copied without conversion, so each
        // DTO getter must return a type the DAC setter accepts. This list has to match the lists
        // in toDTO and toDAC, or a field is lost in one direction.
        dac.setQtaAnnoestraz( dto.getQtaAnnoestraz() );
        dac.setFlgProvvisorio( dto.getFlgProvvisorio() );
        dac.setQtaProgservtel( dto.getQtaProgservtel() );
        dac.setQtaProtservtel( dto.getQtaProtservtel() );
        dac.setCodStatoinvio( dto.getCodStatoinvio() );
        dac.setDtaInviomail( dto.getDtaInviomail() );
        dac.setDtaUltvisport( dto.getDtaUltvisport() );
        dac.setDtaArchiviazione( dto.getDtaArchiviazione() );
        dac.setCodModarc( dto.getCodModarc() );
        dac.setCodStatoarc( dto.getCodStatoarc() );
        dac.setCod044( dto.getCod044() );
        dac.setFlg043( dto.getFlg043() );
        dac.setDes0423( dto.getDes0423() );
        dac.setDes0422( dto.getDes0422() );
        dac.setDes042( dto.getDes042() );
        dac.setDes0413( dto.getDes0413() );
        dac.setDes0412( dto.getDes0412() );
        dac.setDes041( dto.getDes041() );
        dac.setCfs040( dto.getCfs040() );
        dac.setCfs030( dto.getCfs030() );
        dac.setDes027( dto.getDes027() );
        dac.setCod026( dto.getCod026() );
        dac.setCod025( dto.getCod025() );
        dac.setDes0243( dto.getDes0243() );
        dac.setDes0242( dto.getDes0242() );
        dac.setDes024( dto.getDes024() );
        dac.setDes023( dto.getDes023() );
        dac.setCod022( dto.getCod022() );
        dac.setCod021( dto.getCod021() );
        dac.setDes0203( dto.getDes0203() );
        dac.setDes0202( dto.getDes0202() );
        dac.setDes020( dto.getDes020() );
        dac.setCod011( dto.getCod011() );
        dac.setCod010( dto.getCod010() );
        dac.setCod009( dto.getCod009() );
        dac.setCod008( dto.getCod008() );
        dac.setCod007( dto.getCod007() );
        dac.setDes0063( dto.getDes0063() );
        dac.setDes0062( dto.getDes0062() );
        dac.setDes006( dto.getDes006() );
        dac.setDta005( dto.getDta005() );
        dac.setCod004( dto.getCod004() );
        dac.setDes003( dto.getDes003() );
        dac.setDes002( dto.getDes002() );
        dac.setCfs001( dto.getCfs001() );
        dac.setCfs000( dto.getCfs000() );
        dac.setDtaCalcolo( dto.getDtaCalcolo() );
        dac.setIndirizzo( dto.getIndirizzo() );
        dac.setEmail( dto.getEmail() );
        dac.setDomicilioFisc( dto.getDomicilioFisc() );
        dac.setDomicilio( dto.getDomicilio() );
        // Each reference is resolved by cdtMapper into the named DAC class and then cast; each
        // cast expects that class or null.
        dac.setCu770( (GpxDACCu770) cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCua2022 toDTO(GpxDACCua2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO is first offered to resolveProxy. If that call returns an object, the object
        // is returned as it is and all the copying below is skipped.
        GpxDTOCua2022 gpxDTOCua2022 = new GpxDTOCua2022();
        GpxDTOCua2022 target = (GpxDTOCua2022) cdtMapper.resolveProxy( gpxDTOCua2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCua2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCua2022.setCRUD( dac.getCRUD() );
        gpxDTOCua2022.setPkid( dac.getPkid() );
        gpxDTOCua2022.setDataIns( dac.getDataIns() );
        // The insert and update user ids are converted by cdtMapper.toCdtDTOUserLog instead of
        // being copied. The batch methods call loadUserLogCache before any element reaches this
        // point.
        gpxDTOCua2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCua2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCua2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCua2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCua2022.setFlgBloccato( dac.getFlgBloccato() );
        gpxDTOCua2022.setAppPrefix( dac.getAppPrefix() );
        // The fields from QtaAnnoestraz to Domicilio pass through unchanged, in the same list as
        // toDAC and copyFieldsFromDtoToDac. A field added in one of these methods must also be
        // added in the other two.
        gpxDTOCua2022.setQtaAnnoestraz( dac.getQtaAnnoestraz() );
        gpxDTOCua2022.setFlgProvvisorio( dac.getFlgProvvisorio() );
        gpxDTOCua2022.setQtaProgservtel( dac.getQtaProgservtel() );
        gpxDTOCua2022.setQtaProtservtel( dac.getQtaProtservtel() );
        gpxDTOCua2022.setCodStatoinvio( dac.getCodStatoinvio() );
        gpxDTOCua2022.setDtaInviomail( dac.getDtaInviomail() );
        gpxDTOCua2022.setDtaUltvisport( dac.getDtaUltvisport() );
        gpxDTOCua2022.setDtaArchiviazione( dac.getDtaArchiviazione() );
        gpxDTOCua2022.setCodModarc( dac.getCodModarc() );
        gpxDTOCua2022.setCodStatoarc( dac.getCodStatoarc() );
        gpxDTOCua2022.setCod044( dac.getCod044() );
        gpxDTOCua2022.setFlg043( dac.getFlg043() );
        gpxDTOCua2022.setDes0423( dac.getDes0423() );
        gpxDTOCua2022.setDes0422( dac.getDes0422() );
        gpxDTOCua2022.setDes042( dac.getDes042() );
        gpxDTOCua2022.setDes0413( dac.getDes0413() );
        gpxDTOCua2022.setDes0412( dac.getDes0412() );
        gpxDTOCua2022.setDes041( dac.getDes041() );
        gpxDTOCua2022.setCfs040( dac.getCfs040() );
        gpxDTOCua2022.setCfs030( dac.getCfs030() );
        gpxDTOCua2022.setDes027( dac.getDes027() );
        gpxDTOCua2022.setCod026( dac.getCod026() );
        gpxDTOCua2022.setCod025( dac.getCod025() );
        gpxDTOCua2022.setDes0243( dac.getDes0243() );
        gpxDTOCua2022.setDes0242( dac.getDes0242() );
        gpxDTOCua2022.setDes024( dac.getDes024() );
        gpxDTOCua2022.setDes023( dac.getDes023() );
        gpxDTOCua2022.setCod022( dac.getCod022() );
        gpxDTOCua2022.setCod021( dac.getCod021() );
        gpxDTOCua2022.setDes0203( dac.getDes0203() );
        gpxDTOCua2022.setDes0202( dac.getDes0202() );
        gpxDTOCua2022.setDes020( dac.getDes020() );
        gpxDTOCua2022.setCod011( dac.getCod011() );
        gpxDTOCua2022.setCod010( dac.getCod010() );
        gpxDTOCua2022.setCod009( dac.getCod009() );
        gpxDTOCua2022.setCod008( dac.getCod008() );
        gpxDTOCua2022.setCod007( dac.getCod007() );
        gpxDTOCua2022.setDes0063( dac.getDes0063() );
        gpxDTOCua2022.setDes0062( dac.getDes0062() );
        gpxDTOCua2022.setDes006( dac.getDes006() );
        gpxDTOCua2022.setDta005( dac.getDta005() );
        gpxDTOCua2022.setCod004( dac.getCod004() );
        gpxDTOCua2022.setDes003( dac.getDes003() );
        gpxDTOCua2022.setDes002( dac.getDes002() );
        gpxDTOCua2022.setCfs001( dac.getCfs001() );
        gpxDTOCua2022.setCfs000( dac.getCfs000() );
        gpxDTOCua2022.setDtaCalcolo( dac.getDtaCalcolo() );
        gpxDTOCua2022.setIndirizzo( dac.getIndirizzo() );
        gpxDTOCua2022.setEmail( dac.getEmail() );
        gpxDTOCua2022.setDomicilioFisc( dac.getDomicilioFisc() );
        gpxDTOCua2022.setDomicilio( dac.getDomicilio() );
        // Each reference becomes the DTO form produced by CdtMapper.toCdtDTOPkLite, not a full
        // mapping of the Cu770, Persona or Docdocumenti record.
        gpxDTOCua2022.setCu770( CdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
        gpxDTOCua2022.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOCua2022.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        // This runs last, once every field of the DTO has been set.
        CdtMapper.resolveToString( gpxDTOCua2022, dac );

        return gpxDTOCua2022;
    }

    @Override
    public GpxDACCua2022 toDAC(GpxDTOCua2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this dto instead of a constructor, and its
        // result is used directly. Every setter below writes into that instance, so the caller
        // gets back whatever object lookup chose.
        GpxDACCua2022 gpxDACCua2022 = (GpxDACCua2022) cdtMapper.lookup( dto, GpxDACCua2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCua2022 );
        gpxDACCua2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCua2022.setPkid( dto.getPkid() );
        gpxDACCua2022.setCRUD( dto.getCRUD() );
        gpxDACCua2022.setDataIns( dto.getDataIns() );
        gpxDACCua2022.setDataUpd( dto.getDataUpd() );
        // This is the reverse of toCdtDTOUserLog in toDTO: cdtMapper.resolve turns the DTO user
        // ids back into Long values.
        gpxDACCua2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCua2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCua2022.setCountUpd( dto.getCountUpd() );
        // From FlgBloccato through Domicilio the values pass through unconverted, in the same
        // order as copyFieldsFromDtoToDac.
        gpxDACCua2022.setFlgBloccato( dto.getFlgBloccato() );
        gpxDACCua2022.setAppPrefix( dto.getAppPrefix() );
        gpxDACCua2022.setQtaAnnoestraz( dto.getQtaAnnoestraz() );
        gpxDACCua2022.setFlgProvvisorio( dto.getFlgProvvisorio() );
        gpxDACCua2022.setQtaProgservtel( dto.getQtaProgservtel() );
        gpxDACCua2022.setQtaProtservtel( dto.getQtaProtservtel() );
        gpxDACCua2022.setCodStatoinvio( dto.getCodStatoinvio() );
        gpxDACCua2022.setDtaInviomail( dto.getDtaInviomail() );
        gpxDACCua2022.setDtaUltvisport( dto.getDtaUltvisport() );
        gpxDACCua2022.setDtaArchiviazione( dto.getDtaArchiviazione() );
        gpxDACCua2022.setCodModarc( dto.getCodModarc() );
        gpxDACCua2022.setCodStatoarc( dto.getCodStatoarc() );
        gpxDACCua2022.setCod044( dto.getCod044() );
        gpxDACCua2022.setFlg043( dto.getFlg043() );
        gpxDACCua2022.setDes0423( dto.getDes0423() );
        gpxDACCua2022.setDes0422( dto.getDes0422() );
        gpxDACCua2022.setDes042( dto.getDes042() );
        gpxDACCua2022.setDes0413( dto.getDes0413() );
        gpxDACCua2022.setDes0412( dto.getDes0412() );
        gpxDACCua2022.setDes041( dto.getDes041() );
        gpxDACCua2022.setCfs040( dto.getCfs040() );
        gpxDACCua2022.setCfs030( dto.getCfs030() );
        gpxDACCua2022.setDes027( dto.getDes027() );
        gpxDACCua2022.setCod026( dto.getCod026() );
        gpxDACCua2022.setCod025( dto.getCod025() );
        gpxDACCua2022.setDes0243( dto.getDes0243() );
        gpxDACCua2022.setDes0242( dto.getDes0242() );
        gpxDACCua2022.setDes024( dto.getDes024() );
        gpxDACCua2022.setDes023( dto.getDes023() );
        gpxDACCua2022.setCod022( dto.getCod022() );
        gpxDACCua2022.setCod021( dto.getCod021() );
        gpxDACCua2022.setDes0203( dto.getDes0203() );
        gpxDACCua2022.setDes0202( dto.getDes0202() );
        gpxDACCua2022.setDes020( dto.getDes020() );
        gpxDACCua2022.setCod011( dto.getCod011() );
        gpxDACCua2022.setCod010( dto.getCod010() );
        gpxDACCua2022.setCod009( dto.getCod009() );
        gpxDACCua2022.setCod008( dto.getCod008() );
        gpxDACCua2022.setCod007( dto.getCod007() );
        gpxDACCua2022.setDes0063( dto.getDes0063() );
        gpxDACCua2022.setDes0062( dto.getDes0062() );
        gpxDACCua2022.setDes006( dto.getDes006() );
        gpxDACCua2022.setDta005( dto.getDta005() );
        gpxDACCua2022.setCod004( dto.getCod004() );
        gpxDACCua2022.setDes003( dto.getDes003() );
        gpxDACCua2022.setDes002( dto.getDes002() );
        gpxDACCua2022.setCfs001( dto.getCfs001() );
        gpxDACCua2022.setCfs000( dto.getCfs000() );
        gpxDACCua2022.setDtaCalcolo( dto.getDtaCalcolo() );
        gpxDACCua2022.setIndirizzo( dto.getIndirizzo() );
        gpxDACCua2022.setEmail( dto.getEmail() );
        gpxDACCua2022.setDomicilioFisc( dto.getDomicilioFisc() );
        gpxDACCua2022.setDomicilio( dto.getDomicilio() );
        // Each cast expects cdtMapper.resolve to return the named DAC class, or null, for its
        // reference.
        gpxDACCua2022.setCu770( (GpxDACCu770) cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        gpxDACCua2022.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACCua2022.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCua2022 );

        return gpxDACCua2022;
    }
}
