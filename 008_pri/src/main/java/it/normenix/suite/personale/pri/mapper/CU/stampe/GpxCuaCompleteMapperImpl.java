/*
 * Converts between the GpxDACCua2022 data object and the GpxDTOCuaComplete view, which carries the
 * full record. That record holds audit data (insert and update dates, user ids, update count) and
 * status and archive fields. It also holds the numbered Cod, Des, Cfs, Flg and Dta fields, the
 * nested Cu770 value, the Persona and Docdocumenti references, and address and email data. Each
 * array and list method checks for null and sends each element through the single-object toDTO or
 * toDAC. Only the DAC-to-DTO batches call loadUserLogCache, once, before the loop. Each single
 * toDTO then turns both audit user ids with toCdtDTOUserLog. Going in, the DAC comes from
 * cdtMapper.lookup, and resolveCountUpd runs after all copies.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComplete;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCuaCompleteMapperImpl extends GpxCuaCompleteMapper {

    /**
     * Helpers come from MapStruct's Mappers factory. gpxCu770Mapper is used only for the nested
     * Cu770 value; cdtMapper handles proxies, lookup, reference and user-id resolution, and batch
     * preparation.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCu770Mapper gpxCu770Mapper = Mappers.getMapper( GpxCu770Mapper.class );

    /**
     * The result keeps the input's order and length. Null elements come out as null slots.
     */
    @Override
    public GpxDTOCuaComplete[] toDTO(GpxDACCua2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuaComplete[] gpxDTOCuaCompleteTmp = new GpxDTOCuaComplete[dacs.length];
        // This runs once per batch, before any toDTO, with the empty target and every source DAC.
        // The per-element toDTO then calls toCdtDTOUserLog for IdUtenteIns and IdUtenteUpd, so
        // this call must stay ahead of the loop.
        cdtMapper.loadUserLogCache( gpxDTOCuaCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            gpxDTOCuaCompleteTmp[i] = toDTO( gpxDACCua2022 );
            i++;
        }

        return gpxDTOCuaCompleteTmp;
    }

    /**
     * List version: a null list gives null, an empty list gives an empty list, and
     * loadUserLogCache still runs first.
     */
    @Override
    public List<GpxDTOCuaComplete> toDTO(List<GpxDACCua2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuaComplete> list = new ArrayList<GpxDTOCuaComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            list.add( toDTO( gpxDACCua2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same single loadUserLogCache call before the element loop.
     */
    @Override
    public List<GpxDTOCuaComplete> toDTOList(GpxDACCua2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuaComplete> list = new ArrayList<GpxDTOCuaComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            list.add( toDTO( gpxDACCua2022 ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dacs.size() and filled in iteration order.
     */
    @Override
    public GpxDTOCuaComplete[] toDTOArray(List<GpxDACCua2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuaComplete[] gpxDTOCuaCompleteTmp = new GpxDTOCuaComplete[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCuaCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCua2022 gpxDACCua2022 : dacs ) {
            gpxDTOCuaCompleteTmp[i] = toDTO( gpxDACCua2022 );
            i++;
        }

        return gpxDTOCuaCompleteTmp;
    }

    /**
     * DTO-to-DAC batches have no loadUserLogCache step. Each element goes through toDAC, which
     * performs its own lookup and resolveCountUpd.
     */
    @Override
    public GpxDACCua2022[] toDAC(GpxDTOCuaComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCua2022[] gpxDACCua2022Tmp = new GpxDACCua2022[dtos.length];
        int i = 0;
        for ( GpxDTOCuaComplete gpxDTOCuaComplete : dtos ) {
            gpxDACCua2022Tmp[i] = toDAC( gpxDTOCuaComplete );
            i++;
        }

        return gpxDACCua2022Tmp;
    }

    /**
     * List version of the array toDAC; a null element becomes a null entry.
     */
    @Override
    public List<GpxDACCua2022> toDAC(List<GpxDTOCuaComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCua2022> list = new ArrayList<GpxDACCua2022>( dtos.size() );
        for ( GpxDTOCuaComplete gpxDTOCuaComplete : dtos ) {
            list.add( toDAC( gpxDTOCuaComplete ) );
        }

        return list;
    }

    /**
     * Array in, list out.
     */
    @Override
    public List<GpxDACCua2022> toDACList(GpxDTOCuaComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCua2022> list = new ArrayList<GpxDACCua2022>( dtos.length );
        for ( GpxDTOCuaComplete gpxDTOCuaComplete : dtos ) {
            list.add( toDAC( gpxDTOCuaComplete ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size().
     */
    @Override
    public GpxDACCua2022[] toDACArray(List<GpxDTOCuaComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCua2022[] gpxDACCua2022Tmp = new GpxDACCua2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCuaComplete gpxDTOCuaComplete : dtos ) {
            gpxDACCua2022Tmp[i] = toDAC( gpxDTOCuaComplete );
            i++;
        }

        return gpxDACCua2022Tmp;
    }

    /**
     * Copies the DTO onto a DAC the caller supplies and returns that same instance. With a null
     * dto it returns null and leaves dac untouched. dac is used directly, so it must be given.
     */
    @Override
    public GpxDACCua2022 copyFieldsFromDtoToDac(GpxDTOCuaComplete dto, GpxDACCua2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Every copy below follows resolveFakeProxy, so the DTO value replaces any field that call
        // may have set.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit user ids travel in two shapes: here cdtMapper.resolve turns the DTO value into a
        // Long, and toDTO rebuilds it with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied plainly here, and resolveCountUpd then runs with both objects after
        // all other copies.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setAppPrefix( dto.getAppPrefix() );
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
        // The nested Cu770 value is converted as a whole by gpxCu770Mapper, which applies its own
        // rules.
        dac.setCu770( gpxCu770Mapper.toDAC( dto.getCu770() ) );
        // Persona and Docdocumenti are resolved into their DAC types through cdtMapper.resolve;
        // toDTO sends both back out as toCdtDTOPkLite values.
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        // The address, email and domicile fields are copied as they are, with no conversion.
        dac.setIndirizzo( dto.getIndirizzo() );
        dac.setEmail( dto.getEmail() );
        dac.setDomicilioFisc( dto.getDomicilioFisc() );
        dac.setDomicilio( dto.getDomicilio() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned instance is the caller's dac. resolveCountUpd ran last, so no later setter
        // can overwrite what it sets.
        return dac;
    }

    /**
     * Builds the DTO for one DAC. Every array and list toDTO sends each element through here.
     */
    @Override
    public GpxDTOCuaComplete toDTO(GpxDACCua2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCuaComplete gpxDTOCuaComplete = new GpxDTOCuaComplete();
        // The new DTO and the DAC go to resolveProxy before any field is filled.
        GpxDTOCuaComplete target = (GpxDTOCuaComplete) cdtMapper.resolveProxy( gpxDTOCuaComplete, dac );
        // A non-null result from resolveProxy is returned as is. None of the copies below run,
        // including the user-id conversion and resolveToString.
        if ( target != null ) {
            return target;
        }

        gpxDTOCuaComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCuaComplete.setCRUD( dac.getCRUD() );
        gpxDTOCuaComplete.setPkid( dac.getPkid() );
        gpxDTOCuaComplete.setDataIns( dac.getDataIns() );
        // Both audit user ids go through toCdtDTOUserLog, the step that the batch methods prepare
        // for with loadUserLogCache.
        gpxDTOCuaComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCuaComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCuaComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCuaComplete.setCountUpd( dac.getCountUpd() );
        gpxDTOCuaComplete.setFlgBloccato( dac.getFlgBloccato() );
        gpxDTOCuaComplete.setAppPrefix( dac.getAppPrefix() );
        gpxDTOCuaComplete.setQtaAnnoestraz( dac.getQtaAnnoestraz() );
        gpxDTOCuaComplete.setFlgProvvisorio( dac.getFlgProvvisorio() );
        gpxDTOCuaComplete.setQtaProgservtel( dac.getQtaProgservtel() );
        gpxDTOCuaComplete.setQtaProtservtel( dac.getQtaProtservtel() );
        gpxDTOCuaComplete.setCodStatoinvio( dac.getCodStatoinvio() );
        gpxDTOCuaComplete.setDtaInviomail( dac.getDtaInviomail() );
        gpxDTOCuaComplete.setDtaUltvisport( dac.getDtaUltvisport() );
        gpxDTOCuaComplete.setDtaArchiviazione( dac.getDtaArchiviazione() );
        gpxDTOCuaComplete.setCodModarc( dac.getCodModarc() );
        gpxDTOCuaComplete.setCodStatoarc( dac.getCodStatoarc() );
        gpxDTOCuaComplete.setCod044( dac.getCod044() );
        gpxDTOCuaComplete.setFlg043( dac.getFlg043() );
        gpxDTOCuaComplete.setDes0423( dac.getDes0423() );
        gpxDTOCuaComplete.setDes0422( dac.getDes0422() );
        gpxDTOCuaComplete.setDes042( dac.getDes042() );
        gpxDTOCuaComplete.setDes0413( dac.getDes0413() );
        gpxDTOCuaComplete.setDes0412( dac.getDes0412() );
        gpxDTOCuaComplete.setDes041( dac.getDes041() );
        gpxDTOCuaComplete.setCfs040( dac.getCfs040() );
        gpxDTOCuaComplete.setCfs030( dac.getCfs030() );
        gpxDTOCuaComplete.setDes027( dac.getDes027() );
        gpxDTOCuaComplete.setCod026( dac.getCod026() );
        gpxDTOCuaComplete.setCod025( dac.getCod025() );
        gpxDTOCuaComplete.setDes0243( dac.getDes0243() );
        gpxDTOCuaComplete.setDes0242( dac.getDes0242() );
        gpxDTOCuaComplete.setDes024( dac.getDes024() );
        gpxDTOCuaComplete.setDes023( dac.getDes023() );
        gpxDTOCuaComplete.setCod022( dac.getCod022() );
        gpxDTOCuaComplete.setCod021( dac.getCod021() );
        gpxDTOCuaComplete.setDes0203( dac.getDes0203() );
        gpxDTOCuaComplete.setDes0202( dac.getDes0202() );
        gpxDTOCuaComplete.setDes020( dac.getDes020() );
        gpxDTOCuaComplete.setCod011( dac.getCod011() );
        gpxDTOCuaComplete.setCod010( dac.getCod010() );
        gpxDTOCuaComplete.setCod009( dac.getCod009() );
        gpxDTOCuaComplete.setCod008( dac.getCod008() );
        gpxDTOCuaComplete.setCod007( dac.getCod007() );
        gpxDTOCuaComplete.setDes0063( dac.getDes0063() );
        gpxDTOCuaComplete.setDes0062( dac.getDes0062() );
        gpxDTOCuaComplete.setDes006( dac.getDes006() );
        gpxDTOCuaComplete.setDta005( dac.getDta005() );
        gpxDTOCuaComplete.setCod004( dac.getCod004() );
        gpxDTOCuaComplete.setDes003( dac.getDes003() );
        gpxDTOCuaComplete.setDes002( dac.getDes002() );
        gpxDTOCuaComplete.setCfs001( dac.getCfs001() );
        gpxDTOCuaComplete.setCfs000( dac.getCfs000() );
        gpxDTOCuaComplete.setDtaCalcolo( dac.getDtaCalcolo() );
        // Cu770 goes out through the child mapper, matching its toDAC on the way back in.
        gpxDTOCuaComplete.setCu770( gpxCu770Mapper.toDTO( dac.getCu770() ) );
        // References go out as toCdtDTOPkLite values and are resolved back to GpxDACPersona and
        // DocDACDocumenti in toDAC.
        gpxDTOCuaComplete.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOCuaComplete.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        gpxDTOCuaComplete.setIndirizzo( dac.getIndirizzo() );
        gpxDTOCuaComplete.setEmail( dac.getEmail() );
        gpxDTOCuaComplete.setDomicilioFisc( dac.getDomicilioFisc() );
        gpxDTOCuaComplete.setDomicilio( dac.getDomicilio() );
        // This runs after every field is set, so it sees the whole DTO.
        CdtMapper.resolveToString( gpxDTOCuaComplete, dac );

        return gpxDTOCuaComplete;
    }

    /**
     * Gets the DAC through lookup, then copies the same fields in the same order as
     * copyFieldsFromDtoToDac, ending with resolveCountUpd.
     */
    @Override
    public GpxDACCua2022 toDAC(GpxDTOCuaComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No DAC is made here; every setter below writes into whatever instance lookup returns for
        // this DTO.
        GpxDACCua2022 gpxDACCua2022 = (GpxDACCua2022) cdtMapper.lookup( dto, GpxDACCua2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCua2022 );
        gpxDACCua2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCua2022.setPkid( dto.getPkid() );
        gpxDACCua2022.setCRUD( dto.getCRUD() );
        gpxDACCua2022.setDataIns( dto.getDataIns() );
        gpxDACCua2022.setDataUpd( dto.getDataUpd() );
        // The audit ids are turned into Long values through cdtMapper.resolve, the reverse of
        // toCdtDTOUserLog in toDTO.
        gpxDACCua2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCua2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCua2022.setCountUpd( dto.getCountUpd() );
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
        // The nested Cu770 value is rebuilt by gpxCu770Mapper before the references are resolved.
        gpxDACCua2022.setCu770( gpxCu770Mapper.toDAC( dto.getCu770() ) );
        // The Persona and Docdocumenti references are resolved into DAC objects and cast to their
        // expected types.
        gpxDACCua2022.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACCua2022.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        gpxDACCua2022.setIndirizzo( dto.getIndirizzo() );
        gpxDACCua2022.setEmail( dto.getEmail() );
        gpxDACCua2022.setDomicilioFisc( dto.getDomicilioFisc() );
        gpxDACCua2022.setDomicilio( dto.getDomicilio() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCua2022 );

        // resolveCountUpd has already run after the countUpd copy, so this DAC carries its final
        // update count.
        return gpxDACCua2022;
    }
}
